package app.cache.model

import androidx.room.RoomDatabase

/**
 * The cache database's callback, added when it is built; the tables come from the schema.
 */
class DatabaseSetup : RoomDatabase.Callback()
