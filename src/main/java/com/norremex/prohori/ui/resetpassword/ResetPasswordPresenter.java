/*
 * The action the reset screen forwards to its presenter: the button click.
 */
package com.norremex.prohori.ui.resetpassword;

public interface ResetPasswordPresenter {
    void resetPasswordButtonClicked();
}
