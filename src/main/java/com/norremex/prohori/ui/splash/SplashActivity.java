/*
 * Shows the app version on the splash screen, starts the user-list download through the injected
 * presenter and asks for storage, camera and location permissions at the same time. The activity
 * is also the presenter's SplashView: isPermissionComplete reports whether the permission step is
 * over. The presenter moves on only when that flag and its own network flag are both true. A
 * permission answer sets the flag and asks the presenter to try navigating. onDestroy passes
 * cleanup to the presenter.
 */
package com.norremex.prohori.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norremex.prohori.R;
import com.norremex.prohori.ui.base.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.tv_app_version) TextView tvAppVersion;

    @Inject
    SplashPresenter presenter;
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * True once no further answer is needed: below Android M, when all five permissions are
     * already held, or after any answer to the request.
     */
    boolean isPermissionComplete = false;
    /**
     * Request code sent with requestPermissions and matched in onRequestPermissionsResult, so only
     * this request's answer sets the flag.
     */
    int PERMISSION_ALL = 10001;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is set before anything
        // below uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Binding must follow setContentView so tvAppVersion points to a view in the inflated
        // layout, which initUI needs.
        ButterKnife.bind(this);
        initUI();
        presenter.retrieveUserList();
        askForPermission();
    }

    //init UI here and set all data to UI
    private void initUI(){
        tvAppVersion.setText(String.format(getString(R.string.app_version), getVersionName()));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(handler != null){
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        presenter.onDestroy();
    }


    /**
     * Returns false at the first permission that is not granted; for example, five permissions
     * with only CAMERA missing return false on the second check. A null context, a null array or
     * an empty list gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    //requests storage, camera and location permissions if any of them is missing
    private void askForPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);

            } else {
                // Already granted, so no dialog appears and nothing here calls gotoNextActivity;
                // the presenter's success callback moves on instead.
                isPermissionComplete = true;
            }
        } else {
            // Before API 23 permissions are granted at install, so there is nothing to ask.
            isPermissionComplete = true;
        }
    }


    //once the permission request is answered, try to move on to the next screen
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ALL) {
            // Set whatever grantResults hold, so a denial also counts as complete.
            isPermissionComplete = true;
            // Navigates only if the user list has already arrived; otherwise the presenter's
            // success callback does it later.
            presenter.gotoNextActivity();

        }
    }


    @Override
    public boolean isPermissionComplete() {
        return isPermissionComplete;
    }
}
