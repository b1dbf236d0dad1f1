package app.database;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog of the dialog sample page (com.ads.app.DialogActivity), made once and shown on each
 * tap of its button.
 */
public class SettingsDialog extends Dialog {
    public SettingsDialog(Context context) {
        super(context);
    }
}
