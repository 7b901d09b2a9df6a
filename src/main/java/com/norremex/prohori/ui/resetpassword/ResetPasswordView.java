/*
 * Screen contract for the reset presenter: BaseView dialogs plus the entered email.
 */
package com.norremex.prohori.ui.resetpassword;

import com.norremex.prohori.ui.base.BaseView;

public interface ResetPasswordView extends BaseView {
    String getEmail();
}
