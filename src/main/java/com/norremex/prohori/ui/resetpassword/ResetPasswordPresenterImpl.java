/*
 * Handles the reset request: shows a progress dialog, sends the view's email to the user service,
 * and when the call finishes replaces the progress dialog with a one-button result dialog. On
 * success the screen ends when OK is pressed. On failure the dialog shows the response's session
 * errors and the screen stays open.
 */
package com.norremex.prohori.ui.resetpassword;

import android.content.Context;
import android.content.DialogInterface;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.StringUtils;

import javax.inject.Inject;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter{

    @Inject
    ResetPasswordView resetPasswordView;

    @Inject
    UserService userService;

    @Inject
    Context context;

    /**
     * The constructor is empty, and all three fields are filled by injection after construction.
     */
    @Inject
    public ResetPasswordPresenterImpl() {
    }

    @Override
    public void resetPasswordButtonClicked() {

        resetPasswordView.showProgressDialog();
        userService.resetPassword(resetPasswordView.getEmail(), new ApiCallFinishedListener() {
            @Override
            public void onSuccess() {
                resetPasswordView.dismissDialog();
                resetPasswordView.showSingleButtonDialog(context.getString(R.string.reset_password_screen),
                        context.getString(R.string.reset_password_instruction_sent),
                        context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                resetPasswordView.finishActivity();
                            }
                        });
            }

            @Override
            public void onFail(BaseResponse response) {
                resetPasswordView.dismissDialog();
                resetPasswordView.showSingleButtonDialog(context.getString(R.string.reset_password_screen),
                        StringUtils.buildSingleString(response.getSessionError()),
                        context.getString(R.string.btn_ok), null);
            }
        });
    }

}
