/*
 * Shows a guard alert prompt in a dialog-sized window, lets the user answer Yes or No, and sends
 * an automatic No when a countdown ends. onCreate reads the message, the countdown seconds and the
 * notification id from the saved state or the launching intent, shows the message and posts
 * runnable on handler. Both buttons and the runnable answer through the injected presenter's
 * sendGuardResponse. The runnable first marks the presenter as timed out and does not send if a
 * request is already in flight. onDestroy removes the pending runnable so it cannot fire after the
 * screen is gone.
 */
package com.norremex.prohori.ui.guardresponse;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norremex.prohori.R;
import com.norremex.prohori.ui.base.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class GuardResponseActivity extends BaseActivity implements GuardResponseView {

    @BindView(R.id.tv_prompt_message)
    TextView tvPromptMessage;

    @Inject
    GuardResponsePresenter presenter;

    String promptMessage= "";
    long responseTime= 0;
    String pushNotificationId=null;
    Handler handler= new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so presenter and the base-class fields are
        // already assigned when the base setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.guard_alart_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // The alarm's notification (id 1, posted by FCMService) is done with once this screen is open.
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1);
        // A non-null bundle means the activity is being recreated, so the values it saved replace
        // the intent extras.
        if(savedInstanceState!=null){
            promptMessage= savedInstanceState.getString("GUARD_ALERT_MESSAGE", "");
            responseTime= savedInstanceState.getLong("RESPONSE_TIME", 0);
            pushNotificationId=savedInstanceState.getString("PUSH_NOTIFICATION_ID", "0");
        }else{
            promptMessage= getIntent().getStringExtra("GUARD_ALERT_MESSAGE");
            responseTime= getIntent().getLongExtra("RESPONSE_TIME", 0);
            pushNotificationId= getIntent().getStringExtra("PUSH_NOTIFICATION_ID");

        }

        tvPromptMessage.setText(promptMessage);
        // responseTime is in seconds and postDelayed takes milliseconds, so 30 becomes a 30000 ms
        // delay; a value of 0 runs the callback as soon as the main thread is free.
        handler.postDelayed(runnable, responseTime*1000);

    }

    // Sends a "No" response automatically once the response time has elapsed
    Runnable runnable= new Runnable() {
        @Override
        public void run() {
            // timesUp is set before the in-flight check so that a request already running, if it
            // fails, sends the fallback No itself instead of asking the user to try again.
            presenter.setTimesUp(true);
            if(!presenter.isApiCallRunning()){
                presenter.sendGuardResponse(pushNotificationId, "No", "0");
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("GUARD_ALERT_MESSAGE", promptMessage);
        outState.putLong("RESPONSE_TIME", responseTime);
        outState.putString("PUSH_NOTIFICATION_ID", pushNotificationId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    @OnClick(R.id.btn_no)
    public void noButtonClicked(){
        // "1" marks an answer the user chose. If it fails after time is up, the presenter resends
        // "No" with "0".
        presenter.sendGuardResponse(pushNotificationId, "No", "1");
    }

    @OnClick(R.id.btn_yes)
    public void yesButtonClicked(){
        presenter.sendGuardResponse(pushNotificationId, "Yes", "1");
    }
}
