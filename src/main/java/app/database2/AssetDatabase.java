/*
 * Copies a prebuilt SQLite file from the app's assets into the app's databases directory and
 * exposes an AndroidX open helper on that same file name. The constructor records the name and
 * version, resolves the target path, builds the helper with empty callbacks, then calls
 * prepareDatabase. prepareDatabase tests the file with a read-only open and copies the asset only
 * when that open fails. databasePath is static, so each construction overwrites the path that
 * every instance uses.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public class AssetDatabase {
    private SQLiteDatabase database;

    /**
     * Static, so the most recently constructed instance decides the path that all instances read
     * in databaseExists and copyDatabaseFromAssets.
     */
    private static String databasePath;

    private String databaseName;

    private int version;

    private SupportSQLiteOpenHelper openHelper;

    private Context context;

    public AssetDatabase(Context context1, String databaseName, int version) {
        this.context = context1.getApplicationContext();
        this.databaseName = databaseName;
        this.version = version;
        databasePath = context.getDatabasePath(this.databaseName).getAbsolutePath();

        // Both callbacks are empty, so the helper neither creates tables nor migrates when the
        // version rises; the schema is whatever the asset file contains.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(this.version) {
            @Override
            public void onUpgrade(SupportSQLiteDatabase databaseHandle, int oldVersion, int newVersion) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase databaseHandle) {
            }
        };
        // useNoBackupDirectory is false, so the helper opens the file in the standard databases
        // directory, the same place getDatabasePath resolved and the copy writes to.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context1, this.databaseName, callback, false, false);
        this.openHelper = new FrameworkSQLiteOpenHelper(openHelperConfig.context, openHelperConfig.name, openHelperConfig.callback, openHelperConfig.useNoBackupDirectory);
        // The file is prepared before any caller can reach the helper; a failed copy is only
        // printed, so construction still completes and the helper may open an empty database.
        try{
            this.prepareDatabase();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The asset must have the same name as the database; the parent directory is created on first
     * install, and bytes are copied in 4096-byte chunks until read returns -1 at end of stream.
     */
    private void copyDatabaseFromAssets() throws Exception {
        InputStream mInput = context.getAssets().open(this.getDatabaseName());
        String outputFileName = databasePath;
        File f = new File(outputFileName).getParentFile();
        if(!f.exists()){
            f.mkdirs();
        }
        OutputStream mOutput = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[4096];
        int size;
        while ((size = mInput.read(buffer)) > 0) {
            mOutput.write(buffer, 0, size);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Any exception, such as a missing file or one that is not a valid database, counts as absent;
     * a successful handle is closed at once so it does not stay open.
     */
    private boolean databaseExists(){
        SQLiteDatabase checkDb = null;
        try {
            checkDb = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (checkDb != null) {
            checkDb.close();
        }
        return checkDb != null;
    }

    /**
     * An existing file is kept as it is and is never replaced by the asset, even when the version
     * changes.
     */
    public void prepareDatabase() throws Exception {
        if (databaseExists()) {
            return;
        } else {
            // Throws exception if error..
            copyDatabaseFromAssets();
        }
    }

    public SupportSQLiteOpenHelper getOpenHelper(){
        return this.openHelper;
    }

    public String getDatabaseName() {
        return this.databaseName;
    }
}
