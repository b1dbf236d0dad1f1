package app.cache.model

import app.core.util.text.codec.StringDecoder
import com.talmelio.deviceinfo.AppDatabase
import androidx.room.Room

object DatabaseFactory : Function0<AppDatabase> {
    override fun invoke(): AppDatabase {
        val builder = Room.databaseBuilder(
            AdEngine.getAppContext(),
            AppDatabase::class.java,
            StringDecoder.decode(byteArrayOf(), 155)
        )
        // builder flag is enabled only when the builder's o0Oo0OO field is set
        builder.enableMultiInstanceInvalidation()
        builder.addCallback(DatabaseSetup())

        val database = builder.build()
        return database
    }
}
