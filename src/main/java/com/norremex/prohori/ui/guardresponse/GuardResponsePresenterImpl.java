/*
 * Sends the guard's Yes or No answer through UserService and decides what the screen does with the
 * result. sendGuardResponse marks a request as in flight and shows progress. Success closes the
 * screen with a toast. On failure, the timesUp flag set by the activity's timer chooses the next
 * step: a toast asking to try again, closing the screen, or one fallback No sent with needRetry
 * "0".
 */
package com.norremex.prohori.ui.guardresponse;

import android.content.Context;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.services.UserService;

import javax.inject.Inject;

public class GuardResponsePresenterImpl implements GuardResponsePresenter {

    @Inject
    UserService userService;

    @Inject
    GuardResponseView guardResponseView;

    @Inject
    Context context;

    boolean timesUp= false;
    /**
     * The activity's timer reads this flag. While it is true, the timer leaves sending to this
     * request's failure path instead of starting a second call.
     */
    boolean isApiCallInProgress= false;

    @Inject
    public GuardResponsePresenterImpl() {
    }

    @Override
    public void sendGuardResponse(String notificationId, String reply, String needRetry) {
        isApiCallInProgress= true;
        guardResponseView.showProgressDialog();
        userService.sendGuardAlertResponse(notificationId, guardResponseView.getUserData().getId(), needRetry, reply, new ApiCallFinishedListener() {
            @Override
            public void onSuccess() {
                isApiCallInProgress= false;
                guardResponseView.dismissDialog();
                guardResponseView.showToastAndExitUI(context.getString(R.string.guard_response_sent_sucessfully));
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                isApiCallInProgress= false;
                guardResponseView.dismissDialog();
                // Before time is up the screen stays open, so the user can tap again. After it, a
                // failed "1" answer becomes an automatic No with "0", and a failed "0" ends the
                // screen, so at most one extra call follows a failure.
                if(timesUp){
                    if(needRetry.equalsIgnoreCase("0")){
                        guardResponseView.showToastAndExitUI(baseResponse.getMessage());
                    }else{
                        sendGuardResponse(notificationId, "No", "0");
                    }
                }else{
                    guardResponseView.showToast(baseResponse.getMessage()+" "+context.getString(R.string.try_again));
                }
            }
        });
    }

    @Override
    public void setTimesUp(boolean value) {
        this.timesUp= value;
    }

    @Override
    public boolean isApiCallRunning() {
        return isApiCallInProgress;
    }


}
