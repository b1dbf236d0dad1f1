package app.cache.model

import app.core.util.text.codec.StringDecoder
import com.talmelio.deviceinfo.AppDatabase
import oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2

object DatabaseFactory : Function0<AppDatabase> {
    override fun invoke(): AppDatabase {
        val builder = oOooo0o0_2.ooOOoOo0.o0O0oooo(
            AdEngine.getAppContext(),
            AppDatabase::class.java,
            StringDecoder.decode(byteArrayOf(), 155)
        )
        // builder flag is enabled only when the builder's o0Oo0OO field is set
        builder.o0oO0Oo0 = builder.o0Oo0OO != null
        builder.oo00o0o0(DatabaseSetup())

        val database = builder.o0Oo0OO()
        return database
    }
}
