/*
 * Runs the login flow between the screen and the login service. doLogin shows progress and submits
 * the credentials with a callback. On success the session is stored in preferences, the screen
 * exits with a welcome message and the dashboard opens. On failure a dialog shows the server's
 * session error. All collaborators arrive by field injection after construction, so they are still
 * null inside the constructor.
 */
package com.norremex.prohori.ui.login;

import android.content.Context;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.LoginOperationFinishedListener;
import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.LoginResponse;
import com.norremex.prohori.services.LoginService;
import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.utils.ActivityUtils;
import com.norremex.prohori.utils.SharedPreferenceUtils;
import com.norremex.prohori.utils.StringUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

public class LoginPresenterImpl implements LoginPresenter {

    @Inject
    ProhoriApi prohoriApi;
    @Inject
    LoginService loginService;
    @Inject
    LoginView loginView;
    @Inject
    Context context;
    @Inject
    SharedPreferenceUtils preferenceUtils;

    @Inject
    public LoginPresenterImpl(){}

    @Override
    public void onCreate() {
    }

    @Override
    public void doLogin(String userName, String password) {
        // The progress dialog goes up before the request starts; only the success branch dismisses
        // it.
        loginView.showProgressDialog();
        loginService.login(userName, password, new LoginOperationFinishedListener() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // Turns on automatic initialisation of Firebase messaging once the user has logged
                // in.
                FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                // The login flag, the credentials and the user data are all written before the
                // dashboard is started.
                preferenceUtils.writeUserLoggedIn();
                preferenceUtils.writeUserName(userName);
                preferenceUtils.writePassword(password);

                preferenceUtils.writeLoggedInUserData(loginResponse.getData());
                loginView.dismissDialog();
                // The welcome string is a format pattern filled with the name from the response
                // data.
                loginView.showToastAndExitUI(String.format(context.getString(R.string.welcome), loginResponse.getData().getName()));
                ActivityUtils.startActivity(context, DashboardActivity.class);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // Message text comes from the response's session error; the OK button has no
                // listener.
                loginView.showSingleButtonDialog(context.getString(R.string.login),
                        StringUtils.buildSingleString(baseResponse.getSessionError()),
                        context.getString(R.string.btn_ok), null);

            }
        });
    }
}
