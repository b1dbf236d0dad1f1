/*
 * Click handler for the tone dialog's cancel action: stops the preview player, then closes the
 * dialog with result code 0.
 */
package app.alarm.clock.listener;

import android.view.View;

import app.alarm.ring.RingTonePlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final ToneSelectFragment owner;

    public CancelClickListener(ToneSelectFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Stopping before closing keeps a preview tone from playing on after the dialog is gone.
        RingTonePlayer.INSTANCE.stopAndReset();
        owner.closeDialog(0);
        return Unit.INSTANCE;
    }
}
