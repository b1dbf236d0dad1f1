/*
 * Writes changes to one stored alarm through the alarm DAO.
 */
package alarm.viewmodel.coroutines

import app.alarm.db.AlarmDatabaseProvider
import app.alarm.entity.AlarmEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateAlarmContinuation(data: AlarmEntity) {
    // Suspends the caller until the IO-thread update returns.
    withContext(Dispatchers.IO) {
        AlarmDatabaseProvider.getAlarmDao().update(data)
    }
}
