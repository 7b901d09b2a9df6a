/*
 * Contract for authenticating with an email and password, with the result delivered asynchronously
 * through a listener.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.LoginOperationFinishedListener;

public interface LoginService {

    void login(String email, String password, LoginOperationFinishedListener loginOperationFinishedListener);
}
