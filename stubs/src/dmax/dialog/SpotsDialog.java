/*
 * Stand-in for the SpotsDialog library (not served by the registries here): a progress dialog
 * that shows its message.
 */
package dmax.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class SpotsDialog extends ProgressDialog {

    public SpotsDialog(Context context, String message, int theme) {
        super(context, theme);
        setMessage(message);
    }
}
