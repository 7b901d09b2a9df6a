/*
 * Base class for activities that puts the BaseView operations on the screen. onCreate creates a
 * DialogManager, reads the app's version name and applies the stored locale. The BaseView methods
 * then route dialogs, pickers, toasts and user lookups through that manager and the injected
 * SharedPreferenceUtils. The shared state is dialogManager: it is null until onCreate and again
 * after onDestroy, and every dialog method checks it before delegating. preferenceUtils must be
 * injected before onCreate runs, because onCreate and setLocale both read from it.
 */
package com.norremex.prohori.ui.base;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norremex.prohori.R;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.ui.dialog.DialogManager;
import com.norremex.prohori.utils.SharedPreferenceUtils;
import com.norremex.prohori.utils.ViewUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Assigned by BaseActivity_MembersInjector. It is package-private so that injector, in the
     * same package, can set it directly.
     */
    @Inject
    SharedPreferenceUtils preferenceUtils;
    /**
     * One manager per activity instance, created in onCreate. The null checks in the dialog
     * methods depend on this field being cleared in onDestroy.
     */
    DialogManager dialogManager;
    /**
     * Holds the list read by the most recent getUserDataByUserId call and is replaced on each
     * lookup.
     */
    List<UserData> userDataList;
    /**
     * Stays "" if the package lookup below throws, so getVersionName returns the empty string in
     * that case.
     */
    String versionName = "";

    @CallSuper @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before this line dialogManager is null, so a dialog call made by a subclass before
        // super.onCreate does nothing.
        dialogManager = new DialogManager(this);
        preferenceUtils.getUserData();
        try {
            // Flags 0 requests only the basic package info, which already carries versionName.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        setLocale();
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public void showSingleButtonDialog(String message, String buttonText, DialogInterface.OnClickListener onClickListener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showSingleButtonMessageDialog(message, buttonText, onClickListener);
    }

    @Override public void showSingleButtonDialog(String title, String message, String buttonText,
            DialogInterface.OnClickListener onClickListener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showSingleButtonMessageDialog(title, message, buttonText, onClickListener);
    }

    /**
     * Clearing dialogManager here is what makes the guarded dialog methods silent no-ops
     * after destruction instead of showing dialogs on a dead window.
     */
    @CallSuper @Override protected void onDestroy() {
        super.onDestroy();
        dialogManager = null;
    }

    @Override
    public void dismissDialog() {
        if (dialogManager == null) {
            return;
        }
        dialogManager.dismissDialog();
    }

    @Override
    public void showDoubleButtonDialog(String message, String leftButtonText, DialogInterface.OnClickListener onLeftClickListener,
            String rightButtonText, DialogInterface.OnClickListener onRightClickListener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showDoubleButtonMessageDialog(message, leftButtonText, onLeftClickListener, rightButtonText, onRightClickListener);
    }

    @Override
    public void showDoubleButtonDialog(String title, String message, String leftButtonText, DialogInterface.OnClickListener onLeftClickListener,
                                       String rightButtonText, DialogInterface.OnClickListener onRightClickListener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showDoubleButtonMessageDialog(title, message, leftButtonText, onLeftClickListener, rightButtonText, onRightClickListener);
    }

    @Override
    public void showProgressDialog() {
        if (dialogManager == null) {
            return;
        }
        // The waiting dialog's text always comes from R.string.please_wait.
        dialogManager.showWaitingDialog(getString( R.string.please_wait));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastAndExitUI(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @CallSuper @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so no soft keyboard is
        // left open.
        ViewUtils.hideSoftKeyboard(this);
    }

    @Override
    public UserData getUserData() {
        return preferenceUtils.getUserData();
    }

    @Override
    public UserData getUserDataByUserId(long userId) {
        // Any id of zero or below returns null at once, without reading the stored user list.
        if (userId <= 0) {
            return null;
        }
        userDataList = preferenceUtils.getUserList();
        // Linear scan where the first match wins. For example, with stored ids [3, 7, 7] and
        // userId 7, the element at index 1 is returned; with no match the method falls through to
        // null.
        for(UserData userData: userDataList) {
            if (userData.getId() == userId) {
                return userData;
            }
        }
        return null;
    }

    @Override
    public void showOptionChooserDialog(String[] entries, DialogInterface.OnClickListener listener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showOptionChooserDialog(entries, listener);
    }

    @Override
    public void showOptionChooserDialog(String title, String[] entries, DialogInterface.OnClickListener listener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showOptionChooserDialog(title, entries, listener);
    }

    @Override
    public void askForPermissionSettings(String message) {
        if (dialogManager == null) {
            return;
        }

        // Opens this app's system settings page so the user can grant permissions
        dialogManager.showDoubleButtonMessageDialog(message, getString(R.string.btn_cancel), null, getString(R.string.btn_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:" URI naming this app, the form the application-details
                // settings action expects.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

    }

    /**
     * Unlike askForPermissionSettings, this shows only a Settings button and no cancel button. It
     * is not declared in BaseView, so callers need a BaseActivity reference.
     */
    public void askForLocationPermission(String message) {
        if (dialogManager == null) {
            return;
        }

        dialogManager.showSingleButtonMessageDialog(message, getString(R.string.btn_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

    }

    /**
     * Returns true when either the GPS or the network provider is enabled. The caller supplies the
     * LocationManager.
     */
    public boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public boolean isDialogShowing() {
        // Reports false rather than failing when the manager is absent, that is, before onCreate
        // or after onDestroy.
        if (dialogManager == null) {
            return false;
        }
        return dialogManager.isShowing();
    }
    @Override
    public void showDatePicker(int year, int month, int day, @Nullable DatePickerDialog.OnDateSetListener listener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showDatePicker(year, month, day, listener);
    }

    @Override
    public void showDatePicker(Calendar calendar, @Nullable DatePickerDialog.OnDateSetListener listener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showDatePicker(calendar, listener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. The call still falls through to super, and
        // super's result is what gets returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run after a content view containing R.id.toolbar has been set. The up arrow it enables
     * is handled by onOptionsItemSelected.
     */
    public void enableTopBackButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    public void setLocale() {
       // The stored string is used as the language code. Setting the JVM default as well makes
       // Locale.getDefault()-based formatting follow the same choice.
       Locale locale = new Locale(getLocale());
       Locale.setDefault(locale);
       Configuration config = new Configuration();
       config.locale = locale;
       // Pushes the locale into this activity's Resources, so later string lookups resolve to the
       // matching translation.
       getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public String getLocale() {
        return preferenceUtils.getLocale();
    }

    /**
     * Only persists the value. It is not applied until setLocale runs again, as it does in each
     * onCreate.
     */
    public void saveLocale(String locale) {
        preferenceUtils.writeLocale(locale);
    }

    @Override
    public void showTimePicker(int hour, int minutes, boolean is24hour, @Nullable TimePickerDialog.OnTimeSetListener listener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showTimePicker(hour, minutes, is24hour, listener);
    }

    @Override
    public void showTimePicker(Calendar calendar, boolean is24hour, @Nullable TimePickerDialog.OnTimeSetListener listener) {
        if (dialogManager == null) {
            return;
        }
        dialogManager.showTimePicker(calendar, is24hour, listener);
    }
}
