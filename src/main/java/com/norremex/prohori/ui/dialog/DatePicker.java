/*
 * Subclasses the platform date picker dialog without adding behavior; both constructors pass their
 * arguments straight to the superclass, and the second also passes a theme resource. The month is
 * zero-based, as read from Calendar.MONTH.
 */
package com.norremex.prohori.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DatePicker extends DatePickerDialog {
    public DatePicker(@NonNull Context context, @Nullable OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    public DatePicker(@NonNull Context context, int themeResId, @Nullable OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
    }
}
