/*
 * Resolves a Context to the Activity behind it by checking the context and at most one wrapper
 * level, then narrows that Activity to a FragmentActivity exposed as a LifecycleOwner.
 */
package app.lifecycle.core.ads.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

public final class ActivityResolver {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final ActivityResolver INSTANCE = new ActivityResolver();

    private ActivityResolver() {
    }

    // Looks at the context itself and, for a wrapper, one level of its base context.
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
        }
        // A wrapper around a wrapper around an Activity ends here with null, since only one base
        // level is checked.
        return null;
    }

    public final LifecycleOwner findFragmentActivity(Context context) {
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity) {
            // Returns null both when no Activity was found and when it is a plain Activity rather
            // than a FragmentActivity.
            return (LifecycleOwner) activity;
        }
        return null;
    }
}
