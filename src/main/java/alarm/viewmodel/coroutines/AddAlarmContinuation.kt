package alarm.viewmodel.coroutines

import app.alarm.db.AlarmDatabaseProvider
import app.alarm.entity.AlarmEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

suspend fun addAlarmContinuation(data: AlarmEntity) {
    // Moves the DAO write onto IO threads and suspends the caller until it finishes.
    withContext(Dispatchers.IO) {
        AlarmDatabaseProvider.getAlarmDao().insert(data)
    }
}

/**
 * The add-alarm screen's coroutine body: stores the new alarm (the completion is the launching
 * coroutine's, unused here).
 */
class AddAlarmContinuation(private val data: AlarmEntity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addAlarmContinuation(data)
}
