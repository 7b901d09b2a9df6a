/*
 * Fetches all users through UserService and stores them in SharedPreferenceUtils. It then opens
 * the dashboard if a user is logged in, or the login screen otherwise. Navigation waits for both
 * its own isNetworkCallFinished flag and the view's isPermissionComplete, and gotoNextActivity is
 * called whenever either may have become true, so whichever finishes last triggers it. A failed
 * fetch shows a dialog that either finishes the screen or repeats the fetch. The current call is
 * kept so onDestroy can pass it to the service for termination.
 */
package com.norremex.prohori.ui.splash;

import android.content.Context;
import android.content.DialogInterface;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.UserListRetrieveFinishedListener;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.login.LoginActivity;
import com.norremex.prohori.utils.ActivityUtils;
import com.norremex.prohori.utils.SharedPreferenceUtils;
import com.norremex.prohori.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class SplashPresenterImpl implements SplashPresenter{

    @Inject
    SplashView splashView;
    @Inject
    Context context;
    @Inject
    UserService userService;
    @Inject
    SharedPreferenceUtils preferenceUtils;
    /**
     * Set only by a successful fetch; a failure leaves it false, so navigation waits until a retry
     * succeeds.
     */
    boolean isNetworkCallFinished = false;
    /**
     * Replaced on every retry, so onDestroy passes on only the latest call.
     */
    Call userRetrievalCall;


    /**
     * The empty constructor lets the container build the object; the four fields are filled
     * afterwards by SplashPresenterImpl_Factory, so none of them can be used during construction.
     */
    @Inject
    public SplashPresenterImpl() {

    }

    @Override
    public void gotoNextActivity() {
        if(isNetworkCallFinished &&splashView.isPermissionComplete()){
            splashView.finishActivity();

            if(preferenceUtils.isUserLoggedIn()){
                ActivityUtils.startActivity(context, DashboardActivity.class);
            }else{
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        }
    }


    //method which is calling to retrieve user
    @Override
    public void retrieveUserList() {
        userRetrievalCall = userService.retrieveAllUser(new UserListRetrieveFinishedListener() {
            @Override
            public void onSuccess(List<UserData> userDataList) {
                preferenceUtils.writeUserList(userDataList);

                isNetworkCallFinished = true;
                gotoNextActivity();
            }

            @Override
            public void onFail(BaseResponse response) {
                String errorMessage = StringUtils.buildSingleString(response.getSessionError()) +"\n\n" +context.getString(R.string.try_again);

                splashView.showDoubleButtonDialog(errorMessage, context.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        splashView.finishActivity();
                    }
                },
                        context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        retrieveUserList();
                    }
                });
            }
        });
    }

    //method which is called from activity onDestroy to clear operation
    @Override
    public void onDestroy() {
        userService.terminateApiCall(userRetrievalCall);
    }
}
