/*
 * Supplies the battery database to a lazy holder: each invoke asks BatteryDatabase.Companion for
 * the instance tied to the current application, which AppHolder provides.
 */
package app.main.feature.tools.page.items.base.battery;

import app.cache.files.AppHolder;
import com.calvetec.db.BatteryDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseHolder extends Lambda<BatteryDatabase> implements Function0<BatteryDatabase> {
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();

    @Override
    public final BatteryDatabase invoke() {
        return BatteryDatabase.Companion.getInstance(AppHolder.Companion.getApplication());
    }

    public DatabaseHolder() {
        super(0);
    }
}
