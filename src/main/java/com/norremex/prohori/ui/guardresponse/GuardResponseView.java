/*
 * Marker view for this screen; every method it offers, including the progress dialog and toast
 * calls the presenter makes, comes from BaseView.
 */
package com.norremex.prohori.ui.guardresponse;

import com.norremex.prohori.ui.base.BaseView;

public interface GuardResponseView extends BaseView {
}
