/*
 * Reads, saves and deletes image entries in the platform media store. Every query and delete
 * targets the collection URI from getImageCollectionUri, which switches on API level 29. The query
 * methods read rows with the shared projection, turn each row into a Track through readItem, and
 * keep only tracks that pass the same filter. Deletes attempt a direct ContentResolver delete.
 * When the platform requires user consent, they launch the system confirmation screen with request
 * code 100 and report progress through an optional callback that receives Tracks values.
 */
package app.gallery;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;
import app.log.core.Logger2;
import app.cache.files.FileHelper;
import app.session.model2.Track;
import app.media.gallery.model.Tracks;
import app.text.codec.core.impl.StringDecoder;
import app.text.util.check.ByteStringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 媒体库管理
 */
public final class MediaStoreManager  {


    /**
     * Single shared instance, built through the public constructor that takes the unused marker
     * argument.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Tag string built once, when the class loads.
     */
    public static final String logTag = NativeBridge.decode(new byte[]{}, 235);

    /**
     * Chooses the images collection for every query, insert and delete. On API 29 and above it
     * asks MediaStore for a named volume's collection; below that it uses the classic external
     * content URI. Both branches are checked for null before return.
     */
    private final Uri getImageCollectionUri() {
        Uri uri;
        if (isScopedStorage()) {
            Intrinsics.checkNotNullExpressionValue(uri = MediaStore.Images.Media.getContentUri(NativeBridge.decode(new byte[]{}, 171)), StringDecoder.decode(new byte[]{}, 26));
        } else {
            Intrinsics.checkNotNullExpressionValue(uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI, NativeBridge.decode(new byte[]{}, 191));
        }
        return uri;
    }

    /**
     * API 29 is the level from which deleting another app's media can throw
     * RecoverableSecurityException, so the delete paths use this check to decide whether to ask
     * the user.
     */
    private final boolean isScopedStorage() {
        return (Build.VERSION.SDK_INT >= 29);
    }

    /**
     * Builds the row inserted by saveImageFile. Both name columns get the file's name, the three
     * time columns all receive the same j, one column is set to 0, and the absolute path and byte
     * length come from the file as it is on disk at call time.
     */
    private final ContentValues buildContentValues(Context context, File file, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, 18), file.getName());
        contentValues.put(StringDecoder.decode(new byte[]{}, 101), file.getName());
        contentValues.put(StringDecoder.decode(new byte[]{}, 51), NativeBridge.decode(new byte[]{}, 98));
        contentValues.put(StringDecoder.decode(new byte[]{}, 3), Long.valueOf(j));
        contentValues.put(StringDecoder.decode(new byte[]{}, 30), Long.valueOf(j));
        contentValues.put(NativeBridge.decode(new byte[]{}, 161), Long.valueOf(j));
        contentValues.put(NativeBridge.decode(new byte[]{}, 181), 0);
        contentValues.put(StringDecoder.decode(new byte[]{}, 19), file.getAbsolutePath());
        // file.length() must run after the copy has finished, otherwise the recorded size is that
        // of a missing or partial file (0 for a missing one).
        contentValues.put(NativeBridge.decode(new byte[]{}, 102), Long.valueOf(file.length()));
        return contentValues;
    }


    /**
     * Generic entry point that simply returns readItem's Track, or null for a rejected row.
     */
    public Object mapCursor(Context context, Cursor cursor) {
        return readItem(context, cursor);
    }


    /**
     * 删除图片
     */
    public int deleteImage(Context context, Track track, Function1<? super Tracks, Unit> callback) throws IntentSender.SendIntentException {
        // Stays 0 when the track has no artist text, so such tracks are skipped without touching
        // the media store or the callback.
        int result = 0;
        Intrinsics.checkNotNullParameter(context, NativeBridge.decode(new byte[]{}, 231));
        Intrinsics.checkNotNullParameter(track, StringDecoder.decode(new byte[]{}, 234));
        CharSequence artist = track.getArtist();
        if (artist != null && artist.length() != 0)
        {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            Uri imageCollectionUri = this.getImageCollectionUri();
            Long id = track.getId();
            // Throws if the track has no id, because the item URI is the collection URI with this
            // id appended.
            Intrinsics.checkNotNull(id);
            Uri withAppendedId = ContentUris.withAppendedId(imageCollectionUri, id);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, NativeBridge.decode(new byte[]{}, 22));

            try {
                // Returns the number of rows removed. Only when this call does not throw does the
                // method go on to send Tracks.deleted.
                result = contentResolver.delete(withAppendedId, null, null);
                Logger2.fatal(NativeBridge.decode(new byte[]{}, 255), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 116), track.getArtist()));
            } catch (Exception exception) {
                if (isScopedStorage()) {
                    // Only a RecoverableSecurityException raised from an Activity context can be
                    // resolved, since startIntentSenderForResult needs an Activity. Any other
                    // failure just logs and returns 0.
                    if ((exception instanceof RecoverableSecurityException) && (context instanceof Activity)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(NativeBridge.decode(new byte[]{}, 114), track.getArtist());
                        Activity activity = (Activity) context;
                        RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) exception;
                        // Launches the system consent screen with request code 100, and stores the
                        // artist in the bundle so the result handler can tell which track it was.
                        // The delete itself is not retried here.
                        activity.startIntentSenderForResult(recoverableSecurityException.getUserAction().getActionIntent().getIntentSender(), 100, null, 0, 0, 0, bundle);
                        if (callback != null)
                        {
                            // Tells the caller that the outcome is pending user approval, not that
                            // the delete happened.
                            callback.invoke(Tracks.placeholder);
                        }
                    }
                }
                Logger2.fatal(StringDecoder.decode(new byte[]{}, 102), Intrinsics.stringPlus(NativeBridge.decode(new byte[]{}, 127), track.getArtist()));
                // Any failure returns 0, and the deleted callback further down is never reached.
                return 0;
            }
            if (callback != null)
            {
                callback.invoke(Tracks.deleted);
            }
        }
        return result;
    }

    /**
     * Copies the source file into the DCIM folder, keeping the name that FileHelper derives from
     * the source path. It then registers the copy by inserting content values and asks the media
     * scanner to index it. Returns true whenever no exception escapes; the insert's returned URI
     * is not checked.
     */
    public boolean saveImageFile(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 125));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 88));
        ContentResolver contentResolver = context.getContentResolver();
        FileHelper fileHelper = FileHelper.instance;
        File file = new File(fileHelper.getDcimPath() + '/' + fileHelper.getFileName(str));
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, NativeBridge.decode(new byte[]{}, 68));
        fileHelper.copyFile(str, absolutePath);
        // One timestamp is taken here, so all three time columns hold the same instant.
        ContentValues buildContentValues = this.buildContentValues(context, file, System.currentTimeMillis());
        contentResolver.insert(this.getImageCollectionUri(), buildContentValues);
        // Passes an empty MIME type array. The completion callback ignores its result.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[0], MediaStoreManager::onScanCompleted);
        return true;
    }


    /**
     * Turns the current cursor row into a Track, or returns null. The row is rejected if the path
     * string is null or empty, if j is negative, or if ByteStringDecoder.isValidPath rejects the
     * path.
     */
    public Track readItem(Context context, Cursor cursor) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(cursor, StringDecoder.decode(new byte[]{}, 206));
        long j = cursor.getLong(cursor.getColumnIndex(NativeBridge.decode(new byte[]{}, 60)));
        String string = cursor.getString(cursor.getColumnIndex(NativeBridge.decode(new byte[]{}, 131)));
        // These checks use only the first two columns, so rejected rows skip reading the rest.
        if (string != null && string.length() != 0 && j >= 0 && ByteStringDecoder.isValidPath(string)) {
            long j2 = cursor.getLong(cursor.getColumnIndex(NativeBridge.decode(new byte[]{}, 130)));
            String string2 = cursor.getString(cursor.getColumnIndex(NativeBridge.decode(new byte[]{}, 200)));
            String string3 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 157)));
            String string4 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 207)));
            String string5 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 44)));
            long j3 = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 130)));
            long j4 = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 128)));
            long j5 = cursor.getLong(cursor.getColumnIndex(NativeBridge.decode(new byte[]{}, 223)));
            // Rows where either j4 or j5 is 0 are also dropped. For example, j4 = 640 and j5 = 0
            // returns null.
            if (j4 != 0 && j5 != 0) {
                // j3 is scaled by 1000 before it is stored, so a stored 5 becomes 5000. The
                // trailing 768 and null arguments are passed through to the Track constructor as
                // given.
                return new Track(Long.valueOf(j2), string2, string, Long.valueOf(j3 * 1000), string5, Long.valueOf(j), string3, string4, null, null, 768, null);
            }
        }
        return null;
    }

    /**
     * Lists the images that match one selection argument, str, in a fixed sort order, applying the
     * same keep-rule as queryImages. The i and i2 arguments are not read.
     */
    public final List<Track> queryByPath(Context context, String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 17));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 111));
        List<Track> arrayList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        String decryptRawStringContentResolver1 = StringDecoder.decode(new byte[]{}, 102);
        String[] decryptRawStringArray1 = {str};
        String decryptRawStringContentResolver2 = NativeBridge.decode(new byte[]{}, 43);
        String[] projection = getProjection();
        Uri imageCollectionUri = getImageCollectionUri();
        try {
            // A null cursor means the provider could not answer, and the caller gets an empty list
            // rather than an error.
            Cursor cursor = contentResolver.query(imageCollectionUri, projection, decryptRawStringContentResolver1, decryptRawStringArray1, decryptRawStringContentResolver2);
            if (cursor == null) {
                return arrayList;
            }
            try {
                boolean moveToFirst = cursor.moveToFirst();
                do {
                    Track readItem = readItem(context, cursor);
                    // Keeps a track only if its duration is positive and it is not both valid and
                    // secure by URL. For example, a valid but insecure URL with duration 3 is
                    // kept, while a valid secure URL is dropped.
                    if (readItem != null && (!readItem.isUrlValid() || !readItem.isUrlSecure()) && readItem.getDuration() > 0) {
                        arrayList.add(readItem);
                    }
                    moveToFirst = cursor.moveToNext();
                } while (moveToFirst);
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable th) {
                // close the cursor with the failure as its cause, then pass the failure on
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            // Closes the cursor on the normal path, with no cause attached.
            CloseableKt.closeFinally(cursor, null);
        } catch (Exception e) {
            // Query failures are logged and swallowed. The tracks collected before the failure are
            // still returned.
            Logger2.fatal(StringDecoder.decode(new byte[]{}, 101), Intrinsics.stringPlus(NativeBridge.decode(new byte[]{}, 250), e.getMessage()));
        }
        return arrayList;
    }

    /**
     * Column list shared by all three query methods. readItem looks columns up by name, so any
     * column it reads must appear here or getColumnIndex returns -1.
     */
    public String[] getProjection() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(StringDecoder.decode(new byte[]{}, 138));
        arrayList.add(NativeBridge.decode(new byte[]{}, 165));
        arrayList.add(StringDecoder.decode(new byte[]{}, 226));
        arrayList.add(NativeBridge.decode(new byte[]{}, 183));
        arrayList.add(NativeBridge.decode(new byte[]{}, 95));
        arrayList.add(StringDecoder.decode(new byte[]{}, 137));
        arrayList.add(NativeBridge.decode(new byte[]{}, 196));
        arrayList.add(NativeBridge.decode(new byte[]{}, 94));
        arrayList.add(NativeBridge.decode(new byte[]{}, 235));
        arrayList.add(NativeBridge.decode(new byte[]{}, 77));
        arrayList.add(StringDecoder.decode(new byte[]{}, 166));
        arrayList.add(StringDecoder.decode(new byte[]{}, 106));
        // Passing a typed empty array makes toArray return a String[], so the cast below holds.
        Object[] array = arrayList.toArray(new String[0]);
        if (array == null) {
            throw new NullPointerException(NativeBridge.decode(new byte[]{}, 32));
        }

        return (String[]) array;
    }

    /**
     * Deletes many tracks. The item URIs are built first, and building one throws if any track
     * lacks an id. On API 30 and above this makes a single system delete request. Below that, it
     * deletes one by one and asks for consent per item when needed.
     */
    public final void deleteItems(Context context, List<Track> list, Function1<? super Tracks, Unit> callback)  throws IntentSender.SendIntentException {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 215));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 56));
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        List<Uri> arrayList = new ArrayList<>();
        for (Track track : list) {
            Uri imageCollectionUri = this.getImageCollectionUri();
            Long id = track.getId();
            Intrinsics.checkNotNull(id);
            Uri withAppendedId = ContentUris.withAppendedId(imageCollectionUri, id);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, StringDecoder.decode(new byte[]{}, 207));
            arrayList.add(withAppendedId);
        }
        // From API 30, MediaStore.createDeleteRequest asks the user once for the whole batch, so
        // no per-item delete happens here. The callback is not invoked in this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Logger2.fatal(NativeBridge.decode(new byte[]{}, 240), NativeBridge.decode(new byte[]{}, 253));
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(contentResolver, arrayList);
            Intrinsics.checkNotNullExpressionValue(deleteRequest, NativeBridge.decode(new byte[]{}, 170));
            // With a non-Activity context the request is built but never shown.
            if (context instanceof Activity) {
                ((Activity) context).startIntentSenderForResult(deleteRequest.getIntentSender(), 100, null, 0, 0, 0, null);
            }
        } else {
            Logger2.fatal(StringDecoder.decode(new byte[]{}, 67), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 195), arrayList));
            // Each delete is wrapped separately, so one failure does not stop the loop.
            for (Track track2 : list) {
                try {
                    Uri imageCollectionUri2 = this.getImageCollectionUri();
                    Long id2 = track2.getId();
                    Intrinsics.checkNotNull(id2);
                    contentResolver.delete(ContentUris.withAppendedId(imageCollectionUri2, id2.longValue()), null, null);
                } catch (Exception e) {
                    if (isScopedStorage()) {
                        // Each item that needs consent launches its own system screen and sends
                        // its own placeholder callback.
                        if ((e instanceof RecoverableSecurityException) && (context instanceof Activity)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode(new byte[]{}, 211), track2.getArtist());
                            Activity activity = (Activity) context;
                            RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) e;
                            activity.startIntentSenderForResult(recoverableSecurityException.getUserAction().getActionIntent().getIntentSender(), 100, null, 0, 0, 0, bundle);
                            if (callback != null)
                            {
                                callback.invoke(Tracks.placeholder);
                            }
                        }
                    }
                }
            }
            // Sent once after the loop, even if some items failed or are still waiting on user
            // consent.
            if (callback != null)
            {
                callback.invoke(Tracks.deleted);
            }
        }
    }

    /**
     * Lists images, filtered by str unless str equals one fixed value, in which case no selection
     * is applied and the whole collection is queried. Uses the same keep-rule as queryByPath, and
     * also ignores i and i2.
     */
    public List<Track> queryImages(Context context, String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 241));
        Intrinsics.checkNotNullParameter(str, NativeBridge.decode(new byte[]{}, 213));
        List<Track> arrayList = new ArrayList<>();
        Uri imageCollectionUri = getImageCollectionUri();
        String[] projection = getProjection();
        String selection = null;
        String[] selectionArgs = null;
        if (!Intrinsics.areEqual(str, NativeBridge.decode(new byte[]{}, 202))) {
            selection = StringDecoder.decode(new byte[]{}, 105);
            selectionArgs = new String[]{str};
        }
        String sortOrder = StringDecoder.decode(new byte[]{}, 187);
        try {
            Cursor cursor = context.getApplicationContext().getContentResolver().query(imageCollectionUri, projection, selection, selectionArgs, sortOrder);
            if (cursor == null) {
                return arrayList;
            }
            // moveToNext starts before the first row, so an empty cursor adds nothing.
            while (cursor.moveToNext()) {
                Track readItem = readItem(context, cursor);
                // z is true only for a non-null track that passes the keep-rule.
                boolean z = ((readItem != null) && ((((!readItem.isUrlValid()) || (!readItem.isUrlSecure())) && (readItem.getDuration() > 0)) ? true : false));
                if (z) {
                    arrayList.add(readItem);
                }
            }
            // The cursor is closed only when the loop finishes without an exception.
            cursor.close();
        } catch (Exception e) {
            Logger2.fatal(NativeBridge.decode(new byte[]{}, 178), Intrinsics.stringPlus(NativeBridge.decode(new byte[]{}, 144), e.getMessage()));
        }
        return arrayList;
    }

    /**
     * Same flow as queryByPath, but with a different selection and sort order, bound to str.
     */
    public final List<Track> queryByFolder(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decode(new byte[]{}, 97));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 91));
        List<Track> arrayList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        String decryptRawStringContentResolver1 = NativeBridge.decode(new byte[]{}, 136);
        String[] decryptRawStringArray1 = {str};
        String decryptRawStringContentResolver2 = StringDecoder.decode(new byte[]{}, 104);
        String[] projection = getProjection();
        Uri imageCollectionUri = getImageCollectionUri();
        try {
            Cursor cursor = contentResolver.query(imageCollectionUri, projection, decryptRawStringContentResolver1, decryptRawStringArray1, decryptRawStringContentResolver2);
            if (cursor == null) {
                return arrayList;
            }
            try {
                boolean moveToFirst = cursor.moveToFirst();
                // Collected tracks keep the cursor's sort order.
                do {
                    Track readItem = readItem(context, cursor);
                    if (readItem != null && (!readItem.isUrlValid() || !readItem.isUrlSecure()) && readItem.getDuration() > 0) {
                        arrayList.add(readItem);
                    }
                    moveToFirst = cursor.moveToNext();
                } while (moveToFirst);
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable th) {
                // close the cursor with the failure as its cause, then pass the failure on
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
        } catch (Exception e) {
            Logger2.fatal(StringDecoder.decode(new byte[]{}, 214), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 105), e.getMessage()));
        }
        return arrayList;
    }

    /**
     * Receives the scanned path and the new URI from MediaScannerConnection.
     */
    private static final void onScanCompleted(String path, Uri uri) {
        // nothing to do once the scan has finished
    }

    /**
     * Checks that context is not null, then returns null. It is not called anywhere else in this
     * class.
     */
    public List<Object> loadItems(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 60));
        return null;
    }


    /**
     * The private constructor keeps instances limited to the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is unused; the constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
