/*
 * Subclasses the platform time picker dialog without adding behavior; each constructor forwards
 * its arguments unchanged, and the second adds a theme resource. hourOfDay runs 0 to 23, as read
 * from Calendar.HOUR_OF_DAY.
 */
package com.norremex.prohori.ui.dialog;

import android.app.TimePickerDialog;
import android.content.Context;

public class TimePicker extends TimePickerDialog {
    public TimePicker(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }

    public TimePicker(Context context, int themeResId, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
    }
}
