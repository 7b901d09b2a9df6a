/*
 * Click callback carrying only a taskDetailId as a long.
 */
package com.norremex.prohori.callbacks;

public interface OnEditButtonClickListener {
    void onClick(long taskDetailId);
}
