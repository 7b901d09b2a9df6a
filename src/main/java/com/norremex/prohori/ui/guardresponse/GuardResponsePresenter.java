/*
 * The contract the activity uses to send a guard's answer and to coordinate its timeout with a
 * request that is still running.
 */
package com.norremex.prohori.ui.guardresponse;

public interface GuardResponsePresenter {
    void sendGuardResponse(String notificationId, String reply, String needRetry);
    void setTimesUp(boolean value);
    boolean isApiCallRunning();
}
