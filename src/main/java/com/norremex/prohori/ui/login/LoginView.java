/*
 * Login screen's view contract, adding an error hook to BaseView.
 */
package com.norremex.prohori.ui.login;

import com.norremex.prohori.ui.base.BaseView;

public interface LoginView extends BaseView {
    void showError();
}
