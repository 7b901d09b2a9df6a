/*
 * Contract for the login screen's presenter: lifecycle hook and credential submission.
 */
package com.norremex.prohori.ui.login;

public interface LoginPresenter {
    void onCreate();

    void doLogin(String userName, String password);
}
