package app.alarm.base.common.data

import alarm.viewmodel.coroutines.deleteAlarmContinuation
import alarm.viewmodel.coroutines.updateAlarmContinuation
import app.alarm.entity.AlarmEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Writes alarm changes to the Room table; each write runs on the IO dispatcher inside the
 * caller's scope.
 */
class AlarmRepository {

    fun update(scope: CoroutineScope, data: AlarmEntity): Job = scope.launch {
        updateAlarmContinuation(data)
    }

    fun delete(scope: CoroutineScope, data: AlarmEntity): Job = scope.launch {
        deleteAlarmContinuation(data)
    }
}
