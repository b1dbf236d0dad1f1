/*
 * Deletes one stored alarm through the alarm DAO.
 */
package alarm.viewmodel.coroutines

import app.alarm.db.AlarmDatabaseProvider
import app.alarm.entity.AlarmEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteAlarmContinuation(data: AlarmEntity) {
    // Suspends the caller until the IO-thread delete returns.
    withContext(Dispatchers.IO) {
        AlarmDatabaseProvider.getAlarmDao().delete(data)
    }
}
