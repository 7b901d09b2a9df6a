/*
 * Text helpers that join strings into lines for display and check an e-mail against Android's
 * e-mail address pattern.
 */
package com.norremex.prohori.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.List;

public class StringUtils {

    /**
     * Joins the non-empty strings, one a line; a null list gives "".
     */
    public static String buildSingleString(List<String> strings) {
        StringBuilder builder = new StringBuilder();
        if (strings != null) {
            for (String string : strings) {
                if (TextUtils.isEmpty(string))
                    continue;
                // The break goes only between kept strings, so ["a", "", "b"] gives "a\nb", with
                // no leading or trailing break.
                if (builder.length() > 0)
                    builder.append("\n");
                builder.append(string);
            }
        }
        return builder.toString();
    }

    public static boolean isEmailValid(String email) {
        // Null or empty input is rejected before the pattern is run.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
