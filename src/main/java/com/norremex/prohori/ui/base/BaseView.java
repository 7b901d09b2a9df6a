/*
 * Contract for the screen-level operations that other UI code calls without depending on an
 * activity class. BaseActivity implements every method here, sending dialogs and pickers through
 * its DialogManager and user lookups through stored preferences. Most dialog, chooser and picker
 * methods come in pairs: one overload adds a title, and the other takes a Calendar instead of
 * separate date or time fields.
 */
package com.norremex.prohori.ui.base;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.norremex.prohori.models.UserData;

import java.util.Calendar;

public interface BaseView {
    void dismissDialog();

    void showSingleButtonDialog(String message, String buttonText, DialogInterface.OnClickListener onClickListener);

    void showSingleButtonDialog(String title, String message, String buttonText, DialogInterface.OnClickListener onClickListener);

    void showDoubleButtonDialog(String message, String leftButtonText,  DialogInterface.OnClickListener onLeftClickListener,
            String rightButtonText, DialogInterface.OnClickListener onRightClickListener);

    void showDoubleButtonDialog(String title, String message, String leftButtonText, DialogInterface.OnClickListener onLeftClickListener,
                                String rightButtonText, DialogInterface.OnClickListener onRightClickListener);

    void showProgressDialog();
    void finishActivity();
    void showToast(String message);
    void showToastAndExitUI(String message);
    UserData getUserData();
    /**
     * In BaseActivity, the result is null for a non-positive id or for an id absent from the
     * stored user list.
     */
    UserData getUserDataByUserId(long userId);
    void showOptionChooserDialog(String[] entries, DialogInterface.OnClickListener listener);
    void showOptionChooserDialog(String title,String[] entries, DialogInterface.OnClickListener listener);
    void askForPermissionSettings(String message);
    /**
     * In BaseActivity, this is false whenever no dialog manager exists, such as after the activity
     * is destroyed.
     */
    boolean isDialogShowing();
    void showDatePicker(int year, int month, int day, @Nullable DatePickerDialog.OnDateSetListener listener);
    void showDatePicker(Calendar calendar, @Nullable DatePickerDialog.OnDateSetListener listener);
    void showTimePicker(int hour, int minutes, boolean is24hour, @Nullable TimePickerDialog.OnTimeSetListener listener);
    void showTimePicker(Calendar calendar, boolean is24hour, @Nullable TimePickerDialog.OnTimeSetListener listener);
}
