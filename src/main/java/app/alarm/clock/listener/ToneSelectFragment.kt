/*
 * Dialog fragment that wires a seek bar, three clickable views and two observers to a
 * DefaultTimeViewModel in initListeners. It also ties RingTonePlayer to its lifecycle: onPause
 * stops any tone that is playing, and onResume replays the rawId of the SelectEntity held in
 * defaultTime.
 */
package app.alarm.clock.listener

import alarm.viewmodel.coroutines.DefaultTimeViewModel
import android.gosctsyd.atqctsapple.R
import androidx.lifecycle.ViewModelProvider
import app.alarm.databinding.layout.DialogAlarmCommonSettingBindingBase
import app.alarm.ring.VolumeController
import app.alarm.ring.AlarmSettings
import app.alarm.ring.RingTonePlayer
import app.alarm.entity.SelectEntity
import app.common.base.util.UiHelper
import app.base.dialog.BaseVmDialogFragment

class ToneSelectFragment : BaseVmDialogFragment<DialogAlarmCommonSettingBindingBase>(R.layout.znr) {

    /**
     * Created on first access and scoped to this fragment, so consumers given this fragment reach
     * the same instance.
     */
    val viewModel by lazy { ViewModelProvider(this).get(DefaultTimeViewModel::class.java) }

    override fun initListeners() {
        binding.apply {
            seekBar.setOnSeekBarChangeListener(VolumeSeekBarListener(this, this@ToneSelectFragment))
            // max is set before progress, so a saved safeVolume above the seek bar's earlier max
            // is not clamped to that old limit.
            seekBar.max = VolumeController.getMaxVolume()
            seekBar.progress = AlarmSettings.INSTANCE.safeVolume
            UiHelper.setClick(subtitleText, SelectAlarmClickListener(this@ToneSelectFragment))
            UiHelper.setClick(titleText, SaveAlarmClickListener(this@ToneSelectFragment))
            UiHelper.setClick(iconImage, CancelClickListener(this@ToneSelectFragment))
        }

        viewModel.defaultMinute.observe(this, VolumeProgressConsumer(this))
        viewModel.defaultTime.observe(this, AlarmTitleConsumer(this))
    }

    override fun onPause() {
        super.onPause()
        if (RingTonePlayer.INSTANCE.isPlaying()) {
            RingTonePlayer.INSTANCE.stopAndReset()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only when nothing is playing and defaultTime holds a value. The player
        // is reset before playNow, and a null rawId makes !! throw.
        if (!RingTonePlayer.INSTANCE.isPlaying()) {
            if (viewModel.defaultTime.value != null) {
                RingTonePlayer.INSTANCE.stopAndReset()
                RingTonePlayer.INSTANCE.playNow((viewModel.defaultTime.value as SelectEntity).rawId!!)
            }
        }
    }
}
