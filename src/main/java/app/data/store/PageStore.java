/*
 * Reads and writes PageEntry rows in an asset-backed SQLite database that is opened lazily through
 * getDatabase and cached in a field for later calls. Each finder runs a query, passes the cursor
 * to readEntries to build PageEntry objects, then closes the cursor itself. saveEntry depends on
 * resolveKey to map an entry to a stored key before it updates or inserts a timestamp row. findOne
 * and resolveKey retry with a second query when the first one finds nothing.
 */
package app.data.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sqlite.core.AdResultType;
import app.sqlite.core.SqlDatabase;

import app.data.model.PageEntry;

import app.util.codec.StringDecoder;
import app.util.text.bootstrap.ByteStringDecoder;

import app.database2.AssetDatabase;

public class PageStore {
    /**
     * Caps how many ids findByIds uses; with 20 ids only the first 12 are queried and the rest are
     * dropped.
     */
    public static final int MAX_QUERY_ARGS = 12;
    public static final String TABLE_NAME = null;
    /**
     * Stays null until the first getDatabase call, then that instance is reused.
     */
    private SqlDatabase database;
    private Context context;
    /**
     * Assigned only for a non-empty name, so an empty or null argument leaves it null.
     */
    public String dbName;
    public final int version = 2;

    public PageStore(Context context, String dbName) {
        this.context = context;
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
    }

    //region private:: 解析数据
    private List<PageEntry> readEntries(Cursor cursor) {
        // Reads from the cursor's current position to the end and leaves closing the cursor to the
        // caller.
        List<PageEntry> pages = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String pageKey = cursor.getString(cursor.getColumnIndex(NativeBridge.decodeString(new byte[]{}, 71)));
            String pageTitle = cursor.getString(cursor.getColumnIndex(NativeBridge.decodeString(new byte[]{}, 20)));
            String pagePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 225)));
            String pageCategory = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 166)));
            String pageSource = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 178)));
            String pageStatus = cursor.getString(cursor.getColumnIndex(NativeBridge.decodeString(new byte[]{}, 236)));
            String pageFlag = cursor.getString(cursor.getColumnIndex(NativeBridge.decodeString(new byte[]{}, 53)));
            String dateStr = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 52)));
            PageEntry entry = new PageEntry();
            entry.setKey(pageKey);
            entry.setTitle(pageTitle);
            entry.setPath(pagePath);
            entry.setCategory(pageCategory);
            entry.setSource(pageSource);
            entry.setUpdatedAt(dateStr);
            entry.setStatus(pageStatus);
            // Calling equals on the decoded constant makes a null column give false instead of
            // throwing.
            entry.setFlag(StringDecoder.decode(new byte[]{}, 139).equals(pageFlag));
            pages.add(entry);
        }
        return pages;
    }

    // Lazily opens the database on the io scheduler
    private SqlDatabase getDatabase() {
        if (this.database != null) {
            return database;
        }
        AssetDatabase assetDatabase = new AssetDatabase(context, dbName, version);
        // Storing the instance means later calls return it at the check above rather than opening
        // the database again.
        this.database = new SqlDatabase(assetDatabase.getOpenHelper(), AdResultType.errorHandler, Schedulers.io(), AdResultType.transformer);
        return this.database;
    }
    //endregion

    //region 基础操作
    public List<PageEntry> findByKey(String key) {
        StringBuilder builder = ByteStringDecoder.toBuilder(key);
        String select = ByteStringDecoder.buildWhere(new byte[]{}, 110, builder);
        // The built selection string is passed as both query arguments.
        Cursor cursor = getDatabase().query(NativeBridge.decodeString(new byte[]{}, 220), select, select);
        List<PageEntry> pages = readEntries(cursor);
        cursor.close();
        return pages;
    }

    // Refreshes the timestamp row for the entry's key, inserting it when no row was updated
    public void saveEntry(PageEntry entry) {
        String key = resolveKey(entry);
        // An entry whose key cannot be resolved is skipped without writing anything.
        if (key == null) {
            return;
        }
        ContentValues values = new ContentValues(2);
        // The current epoch milliseconds are stored as a string, e.g. 1700000000000 becomes
        // "1700000000000".
        values.put(NativeBridge.decodeString(new byte[]{}, 35), "" + System.currentTimeMillis());
        int affectedRows = getDatabase().update(StringDecoder.decode(new byte[]{}, 184), 5, values,
                NativeBridge.decodeString(new byte[]{}, 49), key);
        boolean exists = affectedRows > 0;
        // If no row was updated, the key is added to the same values, so the inserted row holds
        // both the key and the timestamp.
        if (!exists) {
            values.put(StringDecoder.decode(new byte[]{}, 179), key);
            getDatabase().insert(StringDecoder.decode(new byte[]{}, 71), 5, values);
        }
    }

    public List<String> listNames() {
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 113));
        // One extra slot is reserved for the fixed first element added below.
        List<String> names = new ArrayList<>(cursor.getCount() + 1);
        // This constant always comes first, so the list has at least one element even when the
        // query returns no rows.
        names.add(StringDecoder.decode(new byte[]{}, 137));
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex(NativeBridge.decodeString(new byte[]{}, 160))));
        }
        cursor.close();
        return names;
    }
    //endregion

    //region 其它操作
    public List<PageEntry> findByStatus(int status) {
        // The integer status is turned into the query argument through placeholders.
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 100),
                ByteStringDecoder.placeholders(status, ""));
        List<PageEntry> pages = readEntries(cursor);
        cursor.close();
        return pages;
    }

    public List<PageEntry> findByIds(String... ids) {
        // Takes the smaller of ids.length and MAX_QUERY_ARGS, e.g. 3 ids give 3 and 15 ids give
        // 12.
        int length = MAX_QUERY_ARGS >= ids.length ? ids.length : MAX_QUERY_ARGS;
        // No ids means no query, and a fresh empty list is returned.
        if (length == 0) {
            return new ArrayList<>();
        }
        StringBuffer sb = new StringBuffer();
        // Appends one decoded fragment per id, so the fragment count matches the argument count.
        for (int i = 0; i < length; i++) {
            sb.append(StringDecoder.decode(new byte[]{}, 202));
        }
        // substring(1) drops the first character of the repeated fragments, and Arrays.copyOf
        // trims the arguments to the same length.
        Cursor cursor = getDatabase().query(ByteStringDecoder.buildQuery(new byte[]{-113}, 235, new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 114)).append(sb.substring(1, sb.length())))
                , Arrays.copyOf(ids, length));
        List<PageEntry> pages = readEntries(cursor);
        cursor.close();
        return pages;
    }

    public PageEntry findOne(String key) {
        String[] args = new String[]{key};
        Cursor cursor = getDatabase().query(NativeBridge.decodeString(new byte[]{}, 93), args);
        List<PageEntry> items = readEntries(cursor);
        cursor.close();
        // The retry swaps the key's last two characters for a decoded suffix, so a key shorter
        // than two characters makes replace throw.
        if (items.size() <= 0) {
            args = new String[]{new StringBuilder(key).replace(key.length() - 2, key.length(), NativeBridge.decodeString(new byte[]{}, 40)).toString()};
            cursor = getDatabase().query(NativeBridge.decodeString(new byte[]{}, 163), args);
            items = readEntries(cursor);
            cursor.close();
        }
        // Zero or several matches both give null; only a single match is returned.
        return items.size() == 1 ? items.get(0) : null;
    }

    public String resolveKey(PageEntry entry) {
        String key = null;
        // A non-empty local key is returned at once, without any query.
        if (!TextUtils.isEmpty(entry.getLocalKey())) {
            return entry.getLocalKey();
        }
        Cursor cursor = getDatabase().query(NativeBridge.decodeString(new byte[]{}, 197), entry.getRemoteId());
        // On a match by remote id, the key comes from that row and no other lookup runs.
        if (cursor.moveToNext()) {
            key = cursor.getString(cursor.getColumnIndex(NativeBridge.decodeString(new byte[]{}, 206)));
            cursor.close();
        } else {
            cursor.close();
            // Only one fallback query runs: by alternate key when that key is non-empty, otherwise
            // by fallback key.
            if (!TextUtils.isEmpty(entry.getAltKey())) {
                cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 199), entry.getAltKey());
                if (cursor.moveToNext()) {
                    key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 50)));
                }
                cursor.close();
            } else {
                cursor = getDatabase().query(NativeBridge.decodeString(new byte[]{}, 153), entry.getFallbackKey());
                if (cursor.moveToNext()) {
                    key = cursor.getString(cursor.getColumnIndex(NativeBridge.decodeString(new byte[]{}, 39)));
                }
                cursor.close();
            }
        }
        // Null when none of the lookups found a row.
        return key;
    }

    public List<PageEntry> listAll() {
        // Every row the query returns becomes a PageEntry, with no limit.
        Cursor cursor = getDatabase().query(NativeBridge.decodeString(new byte[]{}, 189));
        List<PageEntry> pages = readEntries(cursor);
        cursor.close();
        return pages;
    }

    public List<PageEntry> findByCategory(int category) {
        // Works like findByStatus, but converts the category through placeholders.
        Cursor cursor = getDatabase().query(NativeBridge.decodeString(new byte[]{}, 116), ByteStringDecoder.placeholders(category, ""));
        List<PageEntry> types = readEntries(cursor);
        cursor.close();
        return types;
    }
    //endregion
}
