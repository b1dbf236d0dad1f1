/*
 * Seek bar listener in the tone dialog that turns each progress change into the music stream
 * volume and stores the resulting position in the view model's defaultMinute, which the save
 * handler later reads and persists.
 */
package app.alarm.clock.listener;

import android.media.AudioManager;
import android.widget.SeekBar;

import app.alarm.databinding.layout.DialogAlarmCommonSettingBindingBase;
import app.alarm.ring.VolumeController;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final ToneSelectFragment owner;
    private final DialogAlarmCommonSettingBindingBase binding;

    public VolumeSeekBarListener(DialogAlarmCommonSettingBindingBase binding, ToneSelectFragment owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keep the volume from going below the controller's limit
        if (progress < VolumeController.getMaxSafeVolume()) {
            if (seekBar != null) {
                // Setting progress here raises onProgressChanged again with the raised value, and
                // that call runs the rest of this method too.
                seekBar.setProgress(VolumeController.getMaxSafeVolume());
            }
        }
        AudioManager audioManager = (AudioManager) VolumeController.audioManagerLazy.getValue();
        // Reading back from the bound seek bar picks up the clamped value rather than the raw
        // progress argument.
        int effectiveVolume = this.binding.seekBar.getProgress();

        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                effectiveVolume,
                AudioManager.FLAG_PLAY_SOUND
        );

        ToneSelectFragment owner = this.owner;
        owner.getViewModel().defaultMinute.setValue(this.binding.seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // empty
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // empty
    }
}
