/*
 * Forwards every click, whatever view it came from, to `showScreenMode` on the
 * `CameraBrightnessFragment` captured when the listener was built.
 */
package app.zoom.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomClickListener implements View.OnClickListener {
    public final /* synthetic */ CameraBrightnessFragment f$0;

    public /* synthetic */ ZoomClickListener(CameraBrightnessFragment cameraBrightnessFragment) {
        this.f$0 = cameraBrightnessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraBrightnessFragment cameraBrightnessFragment = this.f$0;
        // A null captured fragment fails here before `showScreenMode` is reached.
        Intrinsics.checkNotNullParameter(cameraBrightnessFragment, "this$0");
        cameraBrightnessFragment.showScreenMode();
    }
}
