// Stand-in for SqlBrite's BriteDatabase (com.squareup.sqlbrite3) under the shrinker's name: the served library is built on RxJava 2, the app on RxJava 3. Its called members run on the wrapped open helper.
package app.sqlite.core;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.Scheduler;

public final class SqlDatabase {
    private final SupportSQLiteOpenHelper helper;

    public SqlDatabase(SupportSQLiteOpenHelper helper, AdResultType.Logger logger, Scheduler scheduler, AdResultType.QueryTransformer transformer) {
        this.helper = helper;
    }

    public Cursor query(String sql, Object... args) {
        return helper.getReadableDatabase().query(sql, args);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
