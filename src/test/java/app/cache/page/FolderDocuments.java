package app.cache.page;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import java.io.File;
import org.robolectric.Robolectric;

/**
 * The device's documents provider for a test: it serves a folder of the test's storage the way
 * the system serves Android/data once the user grants it in the folder picker (a document's id is
 * its path under the folder; the documents protocol's queries and its delete call), and grant()
 * takes the user's persisted permission on it.
 */
public class FolderDocuments extends ContentProvider {
  public static final String AUTHORITY = "test.documents";
  private static File root;

  public static Uri grant(Context context, File folder) {
    root = folder;
    ProviderInfo info = new ProviderInfo();
    info.authority = AUTHORITY;
    info.name = FolderDocuments.class.getName();
    info.packageName = context.getPackageName();
    info.exported = true;
    info.grantUriPermissions = true;
    Robolectric.buildContentProvider(FolderDocuments.class).create(info);
    ComponentName component = new ComponentName(context.getPackageName(), FolderDocuments.class.getName());
    shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
    shadowOf(context.getPackageManager()).addIntentFilterForProvider(component, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
    Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "/");
    context.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    return tree;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    MatrixCursor cursor = new MatrixCursor(columns(projection));
    File file = fileOf(DocumentsContract.getDocumentId(uri));
    if ("children".equals(uri.getLastPathSegment())) {
      File[] children = file.listFiles();
      if (children != null) {
        for (File child : children) {
          addRow(cursor, child);
        }
      }
    } else {
      addRow(cursor, file);
    }
    return cursor;
  }

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    if ("android:deleteDocument".equals(method)) {
      deleteAll(fileOf(DocumentsContract.getDocumentId(extras.getParcelable(DocumentsContract.EXTRA_URI))));
    }
    return new Bundle();
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  private static void deleteAll(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteAll(child);
      }
    }
    file.delete();
  }

  private static String[] columns(String[] projection) {
    return projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE, Document.COLUMN_FLAGS, Document.COLUMN_LAST_MODIFIED};
  }

  private static File fileOf(String documentId) {
    return documentId.equals("/") ? root : new File(root, documentId.substring(1));
  }

  private static void addRow(MatrixCursor cursor, File file) {
    String id = file.equals(root) ? "/" : "/" + root.toURI().relativize(file.toURI()).getPath().replaceAll("/$", "");
    MatrixCursor.RowBuilder row = cursor.newRow();
    row.add(Document.COLUMN_DOCUMENT_ID, id);
    row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
    row.add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
    row.add(Document.COLUMN_SIZE, file.length());
    row.add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE);
    row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
  }
}
