/*
 * Exposes the alarm DAO through a lazy value, so the database opens on the first getAlarmDao call
 * rather than at class load.
 */
package app.alarm.db;

import app.alarm.dao.AlarmClockDao;
import kotlin.LazyKt;

import kotlin.Lazy;

public final class AlarmDatabaseProvider {
    public static final AlarmDatabaseProvider INSTANCE = null;

    public static final Lazy daoLazy = LazyKt.lazy(AlarmDaoInitializer.INSTANCE);

    public static AlarmClockDao getAlarmDao() {
        return (AlarmClockDao) daoLazy.getValue();
    }
}
