package app.alarm.clock.listener

import alarm.viewmodel.coroutines.DefaultTimeViewModel
import android.gosctsyd.atqctsapple.R
import androidx.lifecycle.ViewModelProvider
import app.alarm.databinding.layout.DialogAlarmCommonSettingBindingBase
import app.alarm.clock.listener.AlarmNameConsumer
import app.alarm.ring.AlarmSettings
import app.alarm.ring.RingTonePlayer
import app.alarm.entity.SelectEntity
import app.common.base.util.UiHelper
import app.common.base.fragment.BaseBindingFragment

class ToneSelectFragment : BaseBindingFragment<DialogAlarmCommonSettingBindingBase>(R.layout.znr) {

    val viewModel by lazy { ViewModelProvider(this).get(DefaultTimeViewModel::class.java) }

    override fun initListeners() {
        binding.apply {
            seekBar.setOnSeekBarChangeListener(VolumeSeekBarListener(this, this@ToneSelectFragment))
            // Max is set before progress so the saved volume is not clamped to the bar's earlier
            // maximum.
            seekBar.max = AlarmNameConsumer.owner()
            seekBar.progress = AlarmSettings.safeVolume
            UiHelper.setClick(tvSelectTone, SelectAlarmClickListener(this@ToneSelectFragment))
            UiHelper.setClick(tvConfirm, SaveAlarmClickListener(this@ToneSelectFragment))
            UiHelper.setClick(ivClose, CancelClickListener(this@ToneSelectFragment))
        }

        viewModel.defaultMinute.observe(this, VolumeProgressConsumer(this))
        viewModel.defaultTime.observe(this, AlarmTitleConsumer(this))
    }

    /**
     * Stop the preview when the screen leaves the foreground so the tone does not keep playing.
     */
    override fun onPause() {
        super.onPause()
        if (RingTonePlayer.isPlaying2()) {
            RingTonePlayer.stopAndReset()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restart the preview only if nothing is playing and a tone has been picked. Resetting
        // first clears the player's old state, and a picked entity with no rawId throws here.
        if (!RingTonePlayer.isPlaying2()) {
            if (viewModel.defaultTime.value != null) {
                RingTonePlayer.stopAndReset()
                RingTonePlayer.playNow((viewModel.defaultTime.value as SelectEntity).rawId!!)
            }
        }
    }
}
