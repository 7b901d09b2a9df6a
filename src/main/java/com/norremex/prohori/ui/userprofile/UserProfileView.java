/*
 * Marker type for the profile screen's view; it adds nothing to BaseView.
 */
package com.norremex.prohori.ui.userprofile;

import com.norremex.prohori.ui.base.BaseView;

public interface UserProfileView extends BaseView {
}
