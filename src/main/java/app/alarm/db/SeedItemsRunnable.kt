/*
 * Builds five default AlarmEntity rows that differ only in the third constructor argument (8, 12,
 * 14, 17, 19) and writes them through the alarm DAO in one call.
 */
package app.alarm.db

import app.alarm.entity.AlarmEntity

object SeedItemsRunnable : Runnable {
    override fun run() {
        val insertList = ArrayList(listOf<AlarmEntity>())

        // Default entries, inserted in one batch
        insertList.add(AlarmEntity(
            0L, "", 8, 0, "", 0
        ))
        insertList.add(AlarmEntity(
            0L, "", 12, 0, "", 0
        ))
        insertList.add(AlarmEntity(
            0L, "", 14, 0, "", 0
        ))
        insertList.add(AlarmEntity(
            0L, "", 17, 0, "", 0
        ))
        insertList.add(AlarmEntity(
            0L, "", 19, 0, "", 0
        ))

        // Spreads the list into varargs so all five rows go to the DAO in a single insert; nothing
        // here checks for existing rows before inserting.
        AlarmDatabaseProvider.getAlarmDao().insert(*(insertList.toTypedArray()))
    }
}
