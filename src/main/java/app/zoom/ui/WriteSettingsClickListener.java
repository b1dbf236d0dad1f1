/*
 * Handles a click by checking whether the app may change system settings. If it may, it shows the
 * fragment's brightness mode. Otherwise it opens the system write-settings screen for this package
 * through the fragment's result launcher.
 */
package app.zoom.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import java.util.Objects;

import app.camera.zoom.support.MaxBrightnessProvider;
import o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class WriteSettingsClickListener implements View.OnClickListener {
    /**
     * Each click reads the fragment's view model, context and launcher, so the fragment must be
     * attached when a click arrives.
     */
    public final CameraBrightnessFragment fragment;

    public WriteSettingsClickListener(CameraBrightnessFragment cameraBrightnessFragment) {
        this.fragment = cameraBrightnessFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraBrightnessFragment cameraBrightnessFragment = this.fragment;
        int i = CameraBrightnessFragment.STABLE;
        Intrinsics.checkNotNullParameter(cameraBrightnessFragment, "this$0");
        MaxBrightnessProvider maxBrightnessProvider = (MaxBrightnessProvider) cameraBrightnessFragment.getViewModel();
        Context requireContext = cameraBrightnessFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Objects.requireNonNull(maxBrightnessProvider);
        Intrinsics.checkNotNullParameter(requireContext, "ctx");
        // Settings.System.canWrite exists only from API 23; on older releases the permission
        // counts as granted, so the check yields true.
        boolean canWrite = Build.VERSION.SDK_INT >= 23 ? Settings.System.canWrite(requireContext) : true;
        if (canWrite) {
            cameraBrightnessFragment.showBrightnessMode();
            return;
        }
        // Without the permission, send the user to the system screen that grants WRITE_SETTINGS to this package.
        MaxBrightnessProvider maxBrightnessProvider2 = (MaxBrightnessProvider) cameraBrightnessFragment.getViewModel();
        Context requireContext2 = cameraBrightnessFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // The launcher must be set on the fragment before any click reaches this branch; if it is
        // null, the method throws instead of opening settings.
        ActivityResultLauncher<Intent> starter = cameraBrightnessFragment.launcher;
        if (starter != null) {
            Objects.requireNonNull(maxBrightnessProvider2);
            Intrinsics.checkNotNullParameter(requireContext2, "context");
            Intrinsics.checkNotNullParameter(starter, "launcher");
            // The data URI is "package:" followed by this app's package name, so the settings
            // screen opens for this app.
            starter.launch(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse(oo00o0o0.oOOOO0O0("package:").append(requireContext2.getPackageName()).toString())), null);
            return;
        }
        // This Kotlin call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mStarter");
        throw null;
    }
}
