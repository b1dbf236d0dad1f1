package app.cache.model

import app.core.util.text.codec.StringDecoder
import com.talmelio.deviceinfo.AppDatabase
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object DatabaseFactory : Function0<AppDatabase> {
    override fun invoke(): AppDatabase {
        val builder = builderOf(
            KeyValueStore.getAppContext(),
            AppDatabase::class.java,
            StringDecoder.decode(byteArrayOf(), 155)
        )
        // builder flag is enabled only when the builder's o0Oo0OO field is set
        builder.enableMultiInstanceInvalidation()
        builder.addCallback(DatabaseSetup())

        val database = builder.build()
        return database
    }

    // Room refuses an empty name; a hidden name that reads as empty gets Room's unnamed
    // (in-memory) database, its path for a database without a name.
    private fun builderOf(context: Context, klass: Class<AppDatabase>, name: String): RoomDatabase.Builder<AppDatabase> =
        if (name.isEmpty()) Room.inMemoryDatabaseBuilder(context, klass) else Room.databaseBuilder(context, klass, name)
}
