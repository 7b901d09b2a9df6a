package com.norremex.prohori.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Opens screens; a context that is no Activity (a service) starts the screen in a new task.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
