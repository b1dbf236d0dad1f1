package app.ads.splash;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.gosctsyd.atqctsapple.R;

import androidx.fragment.app.FragmentActivity;

import app.download.model.ValueConsumer;

/**
 * The privacy consent form shown before anything else at launch. Agreeing is stored, so the form
 * shows once; refusing closes the launch screen (nothing else runs without consent).
 */
public final class PermissionHelper {
    public static final Companion Companion = new Companion();

    // Preferences file and key of the stored consent.
    public static final String PREFS = "privacy_consent";
    public static final String KEY_AGREED = "agreed";

    private static final PermissionHelper instance = new PermissionHelper();

    private PermissionHelper() {
    }

    public final boolean isAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    // true when the user agreed (now or before); false when refused, and the activity finishes.
    public final void showConsentForm(FragmentActivity activity, ValueConsumer<Boolean> callback) {
        if (isAgreed(activity)) {
            callback.accept(Boolean.TRUE);
            return;
        }
        if (activity.isFinishing()) {
            callback.accept(Boolean.FALSE);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_consent_title)
                .setMessage(R.string.privacy_consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_consent_agree, (dialog, which) -> {
                    prefs(activity).edit().putBoolean(KEY_AGREED, true).apply();
                    callback.accept(Boolean.TRUE);
                })
                .setNegativeButton(R.string.privacy_consent_refuse, (dialog, which) -> {
                    activity.finish();
                    callback.accept(Boolean.FALSE);
                })
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final class Companion {
        private Companion() {
        }

        public final PermissionHelper getInstance() {
            return instance;
        }
    }
}
