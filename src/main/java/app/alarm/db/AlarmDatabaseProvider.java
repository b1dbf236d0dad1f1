package app.alarm.db;

import app.alarm.dao.AlarmClockDao;
import app.util.LazyFactory;

import oOoo0o0O.ooo0O0oo;

public final class AlarmDatabaseProvider {
    public static final AlarmDatabaseProvider INSTANCE = null;

    public static final ooo0O0oo daoLazy = LazyFactory.lazy(AlarmDaoInitializer.INSTANCE);

    /**
     * The DAO comes from AlarmDaoInitializer through daoLazy; the cast relies on that initializer
     * returning an AlarmClockDao.
     */
    public static AlarmClockDao getAlarmDao() {
        return (AlarmClockDao) daoLazy.getValue();
    }
}
