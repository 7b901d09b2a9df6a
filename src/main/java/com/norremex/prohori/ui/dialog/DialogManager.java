package com.norremex.prohori.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.norremex.prohori.R;

import dmax.dialog.SpotsDialog;

import java.util.Calendar;

/**
 * Holds at most one dialog at a time. Every show method dismisses the current one first, so a new
 * popup replaces the old one instead of stacking on it.
 */
public class DialogManager {
    private Context context;
    private Dialog dialog;

    /**
     * Every dialog is built on this context, so it must be able to show windows, as an Activity
     * does.
     */
    public DialogManager(Context context) {
        this.context = context;
    }

    /**
     * This method will dismiss current dialog
     * and close dialog object.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so isShowing reports false and a second dismiss call does nothing.
            dialog = null;
        }
    }

    /**
     * This method will check that current dialog is
     * visible or not.
     *
     * @return true if dialog visible otherwise false.
     */
    public boolean isShowing() {
        // Null means nothing was shown yet, or the last dialog was dismissed through this manager.
        if (dialog == null)
            return false;
        return dialog.isShowing();
    }

    /**
     * This will show a waiting popup.
     *
     * @param message popup string.
     */
    public void showWaitingDialog(String message) {
        // Replaces any open dialog. The spinner cannot be cancelled by back or an outside touch,
        // so callers must call dismissDialog when the work ends.
        dismissDialog();
        dialog = new SpotsDialog(context, message, R.style.Custom);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Show alert message with one button & default title
     * current application name.
     *
     * @param message                 message to show in the popup.
     * @param positiveButton          name of the button.
     * @param positiveButtonListener click operation for the button.
     */
    public void showSingleButtonMessageDialog(String message, String positiveButton, DialogInterface.OnClickListener positiveButtonListener) {
        showSingleButtonMessageDialog(context.getString(R.string.app_name), message, positiveButton, positiveButtonListener);
    }

    /**
     * Create double button (one negative on the left and one positive on the right) alert dialog
     * with default application name as title.
     *
     * @param message             message to show in the popup.
     * @param leftButton          name of the left (negative) button.
     * @param leftButtonListener  click operation for the left button.
     * @param rightButton         name of the right (positive) button.
     * @param rightButtonListener click operation for the right button.
     */
    public void showDoubleButtonMessageDialog(String message,
                                              String leftButton, DialogInterface.OnClickListener leftButtonListener,
                                              String rightButton, DialogInterface.OnClickListener rightButtonListener) {
        showDoubleButtonMessageDialog(context.getString(R.string.app_name), message,
                leftButton, leftButtonListener, rightButton, rightButtonListener);
    }

    /**
     * This will create alert of single button only.
     *
     * @param title                   of the popup.
     * @param message                 message to show in the popup.
     * @param positiveButton          name of the button.
     * @param positiveButtonListener click operation for the button.
     */
    public void showSingleButtonMessageDialog(String title, String message, String positiveButton, DialogInterface.OnClickListener positiveButtonListener) {
        dismissDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        // Back and outside touches do nothing; a button press is the only way out.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel first, then call the listener, which still receives this dialog and the
                // button id. A null listener just closes the popup.
                dialog.cancel();
                if (positiveButtonListener != null)
                    positiveButtonListener.onClick(dialog, which);
            }
        });
        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Create double button (one negative on the left and one positive on the right) alert dialog.
     *
     * @param title               of the popup.
     * @param message             message to show in the popup.
     * @param leftButton          name of the left (negative) button.
     * @param leftButtonListener  click operation for the left button.
     * @param rightButton         name of the right (positive) button.
     * @param rightButtonListener click operation for the right button.
     */
    public void showDoubleButtonMessageDialog(String title, String message,
                                              String leftButton, DialogInterface.OnClickListener leftButtonListener,
                                              String rightButton, DialogInterface.OnClickListener rightButtonListener) {
        dismissDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(rightButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same order as the single button: close first, then an optional callback.
                dialog.cancel();
                if (rightButtonListener != null)
                    rightButtonListener.onClick(dialog, which);
            }
        });

        dialogBuilder.setNegativeButton(leftButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if (leftButtonListener != null)
                    leftButtonListener.onClick(dialog, which);
            }
        });
        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Dialog for select any one option among them.
     *
     * @param title                title of the popup.
     * @param options              Array values to show in the popup.
     * @param onClickListener, option click operation.
     */
    public void showOptionChooserDialog(String title, String[] options, DialogInterface.OnClickListener onClickListener) {
        dismissDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialogBuilder.setTitle(title);
        // The listener gets the index of the tapped option in which, and tapping an option closes
        // the dialog.
        dialogBuilder.setItems(options, onClickListener);
        // A null listener makes Cancel close the dialog with no callback.
        dialogBuilder.setNegativeButton("Cancel", null);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Dialog for select any one option among them.
     *
     * @param options              Array values to show in the popup.
     * @param onClickListener, option click operation.
     */
    public void showOptionChooserDialog(String[] options, DialogInterface.OnClickListener onClickListener) {
        showOptionChooserDialog("Choose an option", options, onClickListener);
    }

    /**
     * Open date picker with specific date.
     *
     * @param year                   year.
     * @param month                  month.
     * @param day                    day.
     * @param dateSetListener, OnDateSetListener.
     */
    public void showDatePicker(int year, int month, int day, @Nullable DatePickerDialog.OnDateSetListener dateSetListener) {
        dismissDialog();
        // Values are passed through unchecked; month is zero-based, matching Calendar.MONTH.
        dialog = new DatePicker(context, dateSetListener, year, month, day);
        dialog.show();
    }

    /**
     * Open date picker with specific date.
     *
     * @param date,              Calendar Object.
     * @param dateSetListener, OnDateSetListener.
     */
    public void showDatePicker(Calendar date, @Nullable DatePickerDialog.OnDateSetListener dateSetListener) {
        dismissDialog();
        // Calendar.MONTH is already zero-based, so it passes straight through; March gives 2.
        dialog = new DatePicker(context, dateSetListener, date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Show Time picker.
     *
     * @param hour,              hour.
     * @param minute,            minute
     * @param is24HourView       is 24 hourView
     * @param onTimeSetListener, OnTimeSetListener
     */
    public void showTimePicker(int hour, int minute, boolean is24HourView, @Nullable TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        dismissDialog();
        dialog = new TimePicker(context, onTimeSetListener, hour, minute, is24HourView);
        dialog.show();
    }

    /**
     * Show Time picker.
     *
     * @param calendar,          Calendar object
     * @param is24HourView,      is 24 hourView
     * @param onTimeSetListener, OnTimeSetListener
     */
    public void showTimePicker(Calendar calendar, boolean is24HourView, @Nullable TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        dismissDialog();
        // HOUR_OF_DAY runs 0 to 23, so 3 PM gives 15, which the picker expects in both 12- and
        // 24-hour views.
        dialog = new TimePicker(context, onTimeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), is24HourView);
        dialog.show();
    }
}
