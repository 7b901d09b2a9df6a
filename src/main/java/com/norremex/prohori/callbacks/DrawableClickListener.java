/*
 * Click callback reporting the clicked View and which DrawablePosition region was hit.
 */
package com.norremex.prohori.callbacks;

import android.view.View;

public interface DrawableClickListener {
    public enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT, BODY }
    public void onClick(View view, DrawablePosition target);
}
