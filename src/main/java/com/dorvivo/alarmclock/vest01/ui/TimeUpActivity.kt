/*
 * Shows the screen for an alarm that has gone off. onCreate takes the fired AlarmEntity from
 * DataTransportUtils, shows its time and highlighted name, records when it was shown in the
 * database, and removes the head of the AlarmEntityStore queue. onResume starts the ringtone and
 * looping vibration unless a tone is already playing, and onPause stops both, so alarm sound runs
 * only while this screen is in front. Back is swallowed, and the click listener on valueText
 * dismisses the alarm.
 */
package com.dorvivo.alarmclock.vest01.ui

import android.gosctsyd.atqctsapple.R
import android.os.Bundle
import android.text.SpannableString
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.component.tools.utils.DataTransportUtils
import com.component.tools.utils.ResourceUtils
import com.component.tools.utils.SystemUiUtil
import app.alarm.databinding.layout.AlarmTextBindingBase
import app.alarm.db.AlarmDatabaseProvider
import app.alarm.entity.AlarmEntity
import app.alarm.ring.AlarmEntityStore
import app.alarm.ring.AlarmSettings
import app.alarm.ring.RingTonePlayer
import app.alarm.clock.listener.TimeUpDismissClickListener
import com.dgr.alarmclock.code.ring.VibrationHelper
import com.common.ui.ext.SpanHighlighter
import com.common.ui.ext.SpannableHolder
import com.common.ui.ext.bindClick
import java.util.Calendar

// Activity:TimeUpActivity
// Task:the alarm time to up
class TimeUpActivity : AppCompatActivity() {

    lateinit var mBinding: AlarmTextBindingBase

    var alarmEntity: AlarmEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // --- 设置布局
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.xyy
        )
        SystemUiUtil.immersiveSystemUi(window)
        // The launcher must store an AlarmEntity under "alarm_time_up_data" first, or this cast
        // throws.
        val entity = DataTransportUtils.getInstance()["alarm_time_up_data"] as AlarmEntity
        alarmEntity = entity
        // Zero-padded, so hour 7 and minute 5 show as "07:05".
        mBinding.subtitleText.text = String.format("%02d:%02d", entity.timeHour, entity.timeMinute)

        val name:String = entity.name
        val titleValue = name + " " + ResourceUtils.getString(R.string.edy)
        val node = SpannableHolder()
        if (node.text.isEmpty()) {
            node.text = SpannableString(titleValue)
        }
        val spanAction =
            SpanHighlighter(node, ResourceUtils.getColor(R.color.rod))
        // highlight the alarm name inside the title
        if (name.isNotEmpty()) {
            // The title begins with the name, so the match is at index 0. For the name "Work" the
            // span covers 0 to 4.
            val start = node.text.indexOf(name)
            if (start >= 0) {
                spanAction.invoke(start, start + name.length)
            }
        }
        mBinding.titleText.text = node.text
        mBinding.valueText.bindClick(TimeUpDismissClickListener(this))

        val current = Calendar.getInstance()
        // The time the alarm was shown is stamped with AlarmSettings' formatter and written back
        // through the DAO straight away.
        alarmEntity!!.lastShowStr = AlarmSettings.INSTANCE.formatTime(current)
        AlarmDatabaseProvider.getAlarmDao().update(alarmEntity!!)
        if (AlarmEntityStore.getAlarms().isNotEmpty()) {
            AlarmEntityStore.getAlarms().poll()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the Back press means leaving this screen depends on the dismiss click.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        RingTonePlayer.INSTANCE.stopAndReset()
        VibrationHelper.stopVibration()
    }

    override fun onResume() {
        super.onResume()
        // This check keeps a resume from restarting a tone that is still playing.
        if (!RingTonePlayer.INSTANCE.isPlaying()) {
            RingTonePlayer.INSTANCE.stopAndReset()
            RingTonePlayer.INSTANCE.playNow(AlarmSettings.INSTANCE.currentRingTone.rawId!!)
            AlarmEntityStore.initFlag.set(true)
            val pattern = VibrationHelper.pattern
            if (VibrationHelper.vibrator.hasVibrator()) {
                VibrationHelper.stopVibration()
                // Repeat index 0 loops the pattern until stopVibration is called in onPause.
                VibrationHelper.vibrator.vibrate(pattern, 0)
                VibrationHelper.isVibrating = true
            }
        }
    }
}
