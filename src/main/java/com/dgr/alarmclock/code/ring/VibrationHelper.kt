package com.dgr.alarmclock.code.ring

import android.content.Context
import android.os.Vibrator
import app.util.common.ext.core.helper.LazyFactory

/**
 * Vibration of the ringing alarm screen.
 */
object VibrationHelper {

    // Off/on times in ms: wait 0, vibrate 1 s, pause 1 s (the ringing screen repeats it from 0)
    @JvmField
    val pattern = longArrayOf(0L, 1000L, 1000L)

    val vibrator: Vibrator by lazy {
        LazyFactory.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    @JvmField
    var isVibrating = false

    fun stopVibration() {
        if (isVibrating) {
            vibrator.cancel()
            isVibrating = false
        }
    }
}
