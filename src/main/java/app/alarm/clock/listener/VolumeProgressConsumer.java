/*
 * Observer that moves the tone dialog's seek bar to each emitted integer, so the bar mirrors the
 * observed value.
 */
package app.alarm.clock.listener;

import androidx.lifecycle.Observer;

import app.alarm.databinding.layout.DialogAlarmCommonSettingBindingBase;
import app.base.dialog.BaseVmDialogFragment;

public final class VolumeProgressConsumer implements Observer<Integer> {
    private final ToneSelectFragment owner;

    public VolumeProgressConsumer(ToneSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Integer it) {
        BaseVmDialogFragment owner = this.owner;

        DialogAlarmCommonSettingBindingBase binding = ((DialogAlarmCommonSettingBindingBase) owner.getBinding());

        // Unboxing fails with a NullPointerException if the observed value is null.
        int progress = it;
        binding.seekBar.setProgress(progress);
    }
}
