package app.module.core.common.cache.model;

import android.database.Cursor;

import com.vhu.x.NativeBridge;

import java.util.Collections;
import java.util.List;

import app.support.text.codec.strings.StringDecoder;

import oOoOoo.O00Oo0O0.oo00o0o0.oOo00oo0;
import oOoOoo.o00OO0oo.o0OOOO00_2;
import oOoOoo.o00OO0oo.o0Oo_2;
import oOoOoo.o00OO0oo.oOoOo0OO_2;
import oOoOoo.o00OO0oo.oooo0oOO_2;
import oOoOoo.o00OO0oo.oo0O0ooO.o0Oo0OO;

public final class AdType extends CacheStore {
    private final oOoOo0OO_2 database;

    private final o0OOOO00_2<CacheRecord> insertAdapter;

    private final oooo0oOO_2<CacheRecord> deleteAdapter;

    private final oooo0oOO_2<CacheRecord> updateAdapter;

    public AdType(final oOoOo0OO_2 database) {
        this.database = database;
        this.insertAdapter = new o0OOOO00_2<CacheRecord>(database) {
            @Override
            public String ooo0O0oo() {
                return StringDecoder.decode(new byte[]{}, 27);
            }

            @Override
            public void oOo00oo0(final oOo00oo0 statement,
                    final CacheRecord entity) {
                if (entity.oooo0oOO() == null) {
                    statement.o0OooooO(1);
                } else {
                    statement.oo0O0ooO(1, entity.oooo0oOO());
                }
                if (entity.oOOooo() == null) {
                    statement.o0OooooO(2);
                } else {
                    statement.oo0O0ooO(2, entity.oOOooo());
                }
                statement.oo0ooooo(3, entity.o00OO00O());
                statement.oo0ooooo(4, entity.oOooo());
                statement.oo0ooooo(5, entity.o0Oooo0());
                statement.oo0ooooo(6, entity.o0OOOO00());
            }
        };
        this.deleteAdapter = new oooo0oOO_2<CacheRecord>(database) {
            @Override
            public String ooo0O0oo() {
                return NativeBridge.decodeString(new byte[]{}, 192);
            }

            @Override
            public void oOo00oo0(final oOo00oo0 statement,
                    final CacheRecord entity) {
                if (entity.oooo0oOO() == null) {
                    statement.o0OooooO(1);
                } else {
                    statement.oo0O0ooO(1, entity.oooo0oOO());
                }
            }
        };
        this.updateAdapter = new oooo0oOO_2<CacheRecord>(database) {
            @Override
            public String ooo0O0oo() {
                return StringDecoder.decode(new byte[]{}, 246);
            }

            @Override
            public void oOo00oo0(final oOo00oo0 statement,
                    final CacheRecord entity) {
                if (entity.oooo0oOO() == null) {
                    statement.o0OooooO(1);
                } else {
                    statement.oo0O0ooO(1, entity.oooo0oOO());
                }
                if (entity.oOOooo() == null) {
                    statement.o0OooooO(2);
                } else {
                    statement.oo0O0ooO(2, entity.oOOooo());
                }
                statement.oo0ooooo(3, entity.o00OO00O());
                statement.oo0ooooo(4, entity.oOooo());
                statement.oo0ooooo(5, entity.o0Oooo0());
                statement.oo0ooooo(6, entity.o0OOOO00());
                // the key again, for the WHERE clause
                if (entity.oooo0oOO() == null) {
                    statement.o0OooooO(7);
                } else {
                    statement.oo0O0ooO(7, entity.oooo0oOO());
                }
            }
        };
    }

    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<CacheRecord> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(items);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<CacheRecord> putAll(final List<CacheRecord> items) {
        this.database.beginTransaction();
        try {
            final List<CacheRecord> result = super.putAll(items);
            this.database.setTransactionSuccessful();
            return result;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteAll(final List<CacheRecord> items) {
        int total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            total += this.updateAdapter.o0oO0Oo0(items);
            this.database.setTransactionSuccessful();
            return total;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public CacheRecord put(final CacheRecord item) {
        this.database.beginTransaction();
        try {
            final CacheRecord result = super.put(item);
            this.database.setTransactionSuccessful();
            return result;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final CacheRecord item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(final CacheRecord item) {
        int total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            total += this.deleteAdapter.oOoOoo(item);
            this.database.setTransactionSuccessful();
            return total;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int count() {
        StringDecoder.decode(new byte[]{}, 239);
        final o0Oo_2 statement = o0Oo_2.ooOOoOo0(NativeBridge.decodeString(new byte[]{}, 151), 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = o0Oo0OO.query(this.database, statement, false,
                null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.o0Oooo0();
        }
    }

    @Override
    public CacheRecord findByKey(final String key) {
        StringDecoder.decode(new byte[]{}, 191);
        final o0Oo_2 statement = o0Oo_2.ooOOoOo0(NativeBridge.decodeString(new byte[]{}, 42), 1);
        if (key == null) {
            statement.o0OooooO(1);
        } else {
            statement.oo0O0ooO(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = o0Oo0OO.query(this.database, statement, false,
                null);
        try {
            final int cursorKey = oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.o0oooOO(cursor, NativeBridge.decodeString(new byte[]{}, 77));
            final int cursorPath = oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.o0oooOO(cursor, NativeBridge.decodeString(new byte[]{}, 26));
            final int cursorType = oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.o0oooOO(cursor, NativeBridge.decodeString(new byte[]{}, 53));
            final int cursorSize = oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.o0oooOO(cursor, NativeBridge.decodeString(new byte[]{}, 201));
            final int cursorUpdatedAt = oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.o0oooOO(cursor, NativeBridge.decodeString(new byte[]{}, 12));
            final int cursorCreatedAt = oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.o0oooOO(cursor, NativeBridge.decodeString(new byte[]{}, 93));
            final CacheRecord result;
            if (cursor.moveToFirst()) {
                final String _tmpKey;
                if (cursor.isNull(cursorKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = cursor.getString(cursorKey);
                }
                final String _tmpPath;
                if (cursor.isNull(cursorPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = cursor.getString(cursorPath);
                }
                final int _tmpType = cursor.getInt(cursorType);
                final long _tmpSize = cursor.getLong(cursorSize);
                final long _tmpUpdatedAt = cursor.getLong(cursorUpdatedAt);
                final long _tmpCreatedAt = cursor.getLong(cursorCreatedAt);
                result = new CacheRecord(_tmpKey, _tmpPath, _tmpType, _tmpSize,
                        _tmpUpdatedAt, _tmpCreatedAt);
            } else {
                result = null;
            }
            return result;
        }
        finally {
            cursor.close();
            statement.o0Oooo0();
        }
    }

    @Override
    public void replace(final CacheRecord item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.oOoOoo(item);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
}
