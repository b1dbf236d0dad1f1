/*
 * Observer for tone selections in the tone dialog: it shows the chosen tone's name as the subtitle
 * and starts playing that tone at once through the shared player.
 */
package app.alarm.clock.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.alarm.databinding.layout.DialogAlarmCommonSettingBindingBase;
import app.alarm.entity.SelectEntity;
import app.alarm.ring.RingTonePlayer;
import app.base.dialog.BaseVmDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmTitleConsumer implements Observer<SelectEntity> {
    private final ToneSelectFragment owner;

    public AlarmTitleConsumer(ToneSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(SelectEntity t) {
        BaseVmDialogFragment owner = this.owner;

        TextView subtitleText =
                ((DialogAlarmCommonSettingBindingBase) owner.getBinding()).subtitleText;

        // A null selection fails with an exception before anything is shown.
        Intrinsics.checkNotNull(t);
        subtitleText.setText(t.name);

        // Preview the selected tone right away
        Integer rawId = t.rawId;
        // The subtitle is already set at this point, so a tone without a raw resource id still
        // shows its name before this check throws.
        Intrinsics.checkNotNull(rawId);
        RingTonePlayer.INSTANCE.playNow(rawId);
    }
}
