package alarm.viewmodel.coroutines

import app.alarm.db.AlarmDatabaseProvider
import app.alarm.entity.AlarmEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addAlarmContinuation(data: AlarmEntity) {
    // Moves the DAO write onto IO threads and suspends the caller until it finishes.
    withContext(Dispatchers.IO) {
        AlarmDatabaseProvider.getAlarmDao().insert(data)
    }
}
