/*
 * Presents the dashboard screen: it loads the user profile, the dashboard summary and a paged task
 * list through the injected services, and passes each result or error to the DashboardView. Each
 * request shows a progress dialog first and dismisses it in its success and failure callbacks.
 * Most failures open a two-button dialog: one button retries the same call, and the other closes
 * the activity (for SOS it only closes the dialog). Task paging keeps its state in offset,
 * endOfList, loadingTask and resetCount, and resetListPagingInfo sets it back for a fresh load.
 * Logout clears preferences and Firebase messaging state on a background thread, then tells the
 * view.
 */
package com.norremex.prohori.ui.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norremex.prohori.ProhoriApp;
import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.ApiCallFinishedListener;
import com.norremex.prohori.callbacks.DashboardDataRetrieveFinishedListener;
import com.norremex.prohori.callbacks.OnUserProfileRetrieveFinishListener;
import com.norremex.prohori.callbacks.TaskInfoListRetrieveFinishedListener;
import com.norremex.prohori.models.DashboardData;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.namedconstant.AppConfig;
import com.norremex.prohori.namedconstant.enums.FCMTokenUploadStatus;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskBasicInfoListResponse;
import com.norremex.prohori.services.DashboardService;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;
import com.norremex.prohori.utils.StringUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Built with its no-argument constructor; the annotated fields are filled in after construction,
 * so none of them may be used inside the constructor.
 */
public class DashboardPresenterImpl implements DashboardPresenter {
    @Inject
    public DashboardPresenterImpl() {
    }
    @Inject
    DashboardView dashboardView;
    @Inject
    SharedPreferenceUtils preferenceUtils;

    @Inject
    UserService userService;
    @Inject
    DashboardService service;
    @Inject
    TaskService taskService;
    @Inject
    Context context;
    /**
     * Null until the first successful dashboard load, so getDashboardData returns null before
     * then.
     */
    private DashboardData dashboardData;
    /**
     * Start index of the next task page; it is advanced only after a successful page that does not
     * reach the total.
     */
    int offset = 0;
    /**
     * Set once the server total has been reached; retrieveTaskList then only hides the footer and
     * returns.
     */
    boolean endOfList = false;
    /**
     * Blocks overlapping task requests. Both the success and the failure callback clear it, and so
     * does a paging reset.
     */
    boolean loadingTask = false;
    /**
     * Counts paging resets, so a page asked for before the latest reset is dropped when it arrives.
     */
    int resetCount = 0;
    /**
     * Only the task-list call is kept here, so it is the only request that onDestroy can cancel; a
     * new page request replaces it.
     */
    Call taskRetrievalApiCall;

    @Override
    public void uploadFcmToken() {
        // Reads the status through the app-wide static preference helper rather than the injected
        // one; a new token is fetched only when the last upload is recorded as FAILED.
        if (ProhoriApp.sharedPreferenceUtils.getFcmTokenUploadStatus() == FCMTokenUploadStatus.FAILED) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            // An unsuccessful token fetch is only logged, so the status stays as
                            // it was until this method runs again.
                            if (!task.isSuccessful()) {
                                Log.w("Prohori", "getInstanceId failed", task.getException());
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();
                            // No completion listener is passed, so this method does not observe
                            // the upload result.
                            userService.updateDeviceToken(token, null);
                        }
                    });
        }
    }

    @Override
    public void setProfileImage(final CircleImageView circleImageView) {

        // The stored value is a relative path, joined to a fixed base address below; a null or
        // empty path loads nothing and leaves the view as it was.
        String url = dashboardView.getUserData().getProfilePicUrl();
        if(!TextUtils.isEmpty(url)){
            Glide
                    .with(context)
                    .load("https://images.example/"+url)

                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false from either callback lets Glide go on with its
                            // default handling: it shows the image or its error placeholder.
                            return false;
                               }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                              }
                       })
                    .into(circleImageView);
        }

    }

    @Override
    public void loadDashboardDataForGuardUser() {

    }

    @Override
    public void loadDashboardDataForOtherUser() {
        // Paging is reset before the request, so the task list that follows starts again at offset
        // 0.
        resetListPagingInfo();
        dashboardView.showProgressDialog();
        service.retrieveDashboardData(new DashboardDataRetrieveFinishedListener() {
            @Override
            public void onSuccess(DashboardData data) {
                dashboardData = data;
                dashboardView.updateDashboardViewForOtherUser(data);
                // The progress dialog is still showing here; at offset 0 retrieveTaskList does not
                // open a second one, and the task callbacks close it.
                retrieveTaskList(true);

            }

            @Override
            public void onFail(BaseResponse errorResponse) {
                dashboardView.dismissDialog();
                String errorMsg = StringUtils.buildSingleString(errorResponse.getSessionError());
                errorMsg += "\n\n"+context.getString(R.string.try_again);
                dashboardView.showDoubleButtonDialog(errorMsg, context.getString(R.string.btn_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dashboardView.finishActivity();
                            }
                        },
                        context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retrying repeats the whole load, including the paging reset.
                        loadDashboardDataForOtherUser();
                    }
                });
            }
        });
    }


    @Override
    public void retrieveUserProfile(final boolean isGuardUser) {

        dashboardView.showProgressDialog();

        userService.retrieveUserProfile(new OnUserProfileRetrieveFinishListener() {

            @Override
            public void onSuccess(UserData userData) {
                dashboardView.dismissDialog();
                // The profile is saved before the screen is chosen, so code that reads the
                // logged-in user later finds the new data.
                preferenceUtils.writeLoggedInUserData(userData);
                // The guard screen needs both the caller's flag and a group CSV that is exactly
                // "6"; a user listed with several group ids, such as "6,2", goes to
                // initActivityUi.
                if(isGuardUser && "6".equalsIgnoreCase(userData.getGroup_ids_csv()))
                    dashboardView.showGuardUserData();
                else dashboardView.initActivityUi();

            }

            @Override
            public void onFail(BaseResponse errorResponse) {
                dashboardView.dismissDialog();
                String errorMsg = StringUtils.buildSingleString(errorResponse.getSessionError());
                errorMsg += "\n\n"+context.getString(R.string.try_again);
                dashboardView.showDoubleButtonDialog(errorMsg, context.getString(R.string.btn_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dashboardView.finishActivity();
                            }
                        },
                        context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        retrieveUserProfile(isGuardUser);
                    }
                });
            }
        });
    }

    @Override
    public void retrieveTaskList(final boolean resetTaskList) {

        // A second call while a page is loading, such as a repeated scroll-end event, is ignored
        // instead of asking for the same offset twice.
        if(loadingTask) return;
        if(endOfList){
            dashboardView.hideTaskListFooterView();
            return;
        }



        // The first page uses the full-screen progress dialog; later pages show only the list
        // footer while loading.
        if(offset==0){
            if(!dashboardView.isDialogShowing())
                dashboardView.showProgressDialog();
        }
        else {
            dashboardView.dismissDialog();
            dashboardView.showTaskListFooterView();
        }
        loadingTask = true;
        // The reset count at request time is captured so the callbacks can tell whether a reset
        // has happened since.
        final int requestResetCount = resetCount;
        taskRetrievalApiCall = taskService.retrieveDashboardTaskList(offset, AppConfig.ITEM_PAR_PAGE,
                new TaskInfoListRetrieveFinishedListener() {
                    @Override
                    public void onSuccess(TaskBasicInfoListResponse response) {
                        // A stale answer returns early without clearing loadingTask; the reset
                        // already cleared it, and a newer request may have set it again.
                        if(requestResetCount != resetCount) return;
                        loadingTask = false;
                        dashboardView.dismissDialog();
                        dashboardView.hideTaskListFooterView();

                        dashboardView.showDashboardTask(response.getData(), resetTaskList);
                        // Example with a page size of 10 and a total of 25: offset 0 moves to 10,
                        // then to 20, then 25 <= 30 sets endOfList.
                        if(response.getTotal() <=offset+AppConfig.ITEM_PAR_PAGE){
                            endOfList = true;
                        }
                        else {
                            offset = offset+AppConfig.ITEM_PAR_PAGE;
                        }

                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        if(requestResetCount != resetCount) return;
                        loadingTask = false;
                        dashboardView.dismissDialog();
                        dashboardView.hideTaskListFooterView();
                        // Only a failure on a reset load shows the error dialog; a failed later
                        // page just hides the footer, keeps the offset, and can be asked for
                        // again.
                        if(resetTaskList) {
                            String errorMsg = StringUtils.buildSingleString(errorResponse.getSessionError());
                            errorMsg += "\n\n" + context.getString(R.string.try_again);
                            dashboardView.showDoubleButtonDialog(errorMsg, context.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dashboardView.finishActivity();
                                        }
                                    },

                                    context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            retrieveTaskList(resetTaskList);
                                        }
                                    });
                        }
                    }
                });


    }

    /**
     * Clears all four paging fields, including the in-flight guard, so a reload can start at once.
     */
    @Override
    public void resetListPagingInfo() {
        // A request already in flight no longer blocks the reload; its answer is dropped.
        offset =0;
        endOfList = false;
        loadingTask = false;
        // Incrementing makes any request still in flight stale, so its callback is dropped.
        resetCount++;
    }

    @Override
    public void onDestroy() {
        // Null until the first task page is requested.
        if(taskRetrievalApiCall!=null){
            taskRetrievalApiCall.cancel();
        }
    }

    @Override
    public void sendSOS(final String type) {
        dashboardView.showProgressDialog();
        userService.sendSos(type, new ApiCallFinishedListener() {
            @Override
            public void onSuccess() {
                dashboardView.dismissDialog();
                dashboardView.showToast(context.getString(R.string.sos_sent_successfully));
            }

            @Override
            public void onFail(BaseResponse errorResponse) {
                dashboardView.dismissDialog();
                String errorMsg = StringUtils.buildSingleString(errorResponse.getSessionError());
                errorMsg += "\n\n"+context.getString(R.string.try_again);
                dashboardView.showDoubleButtonDialog(errorMsg, context.getString(R.string.btn_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling an SOS only closes the error dialog; the dashboard
                                // stays open, unlike the other failure dialogs.
                                dialog.dismiss();
                            }
                        },
                        context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendSOS(type);
                            }
                        });
            }
        });
    }

    @Override
    public void logoutClicked() {
        // The positive button starts the logout; the negative button has no listener, so it only
        // closes the dialog.
        dashboardView.showDoubleButtonDialog(context.getString(R.string.logout),
                context.getString(R.string.logout_confirmation),
                context.getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dashboardView.showProgressDialog();
                       // The progress dialog stays up until onPostExecute dismisses it on the main
                       // thread.
                       new LogoutTask().execute();

                    }
                },
                context.getString(R.string.btn_no),
                null);
    }
    /**
     * Runs the logout cleanup off the main thread, because FirebaseInstanceId.deleteInstanceId
     * blocks while it does network work.
     */
    class LogoutTask extends AsyncTask<Void,Void,Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            preferenceUtils.clearAllPreference();
            // Turning off auto-init keeps Firebase from creating a new token after the instance id
            // is deleted.
            FirebaseMessaging.getInstance().setAutoInitEnabled(false);
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                // A failed delete is only printed; logout still finishes and opens the login
                // screen.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dashboardView.dismissDialog();
            openLoginScreen();
        }
    }

    private void openLoginScreen() {
        dashboardView.logoutDone();
    }


    @Override
    public DashboardData getDashboardData() {
        return dashboardData;
    }



}
