/*
 * Helpers for existence checks, sizes and deletion on paths given as String or File. Each String
 * overload turns the path into a File through toFile, which yields null for a null or empty
 * string, and passes it to the File overload, which treats null as "nothing there". Sizes sum file
 * lengths, recursing into subdirectories. Clearing walks a directory's direct children through a
 * FileFilter and deletes matching files or whole subtrees, but keeps the root. Existence checks
 * fall back to probing the path string as a content URI.
 */
package app.cache.files;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.strings.plain.decoder.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * File and directory helpers.
 *
 * - directory clearing removes children without deleting the root directory
 * - external storage path returns an empty string when unavailable
 */
public final class FileUtils {
    /**
     * Single shared instance; the String overloads route through it.
     */
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
        // Utility object.
    }

    /**
     * Returns false for a null or empty path, true if a file exists there, and otherwise retries
     * the same string as a content URI.
     */
    public final boolean existsAt(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[] {}, 174));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decodeString(new byte[] {}, 37));
        File target = INSTANCE.toFile(path);
        if (target == null) {
            return false;
        }
        return target.exists() ? true : uriExists(context, path);
    }

    public final File getCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 106));
        // getExternalCacheDir can return null when shared storage is unavailable, so the internal
        // cache directory serves as the fallback.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, StringDecoder.decodeString(new byte[] {}, 1));
        }
        return cacheDir;
    }

    public final File getAppCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 61));
        // Only names a subdirectory under whichever cache directory was chosen; nothing is created
        // on disk here.
        return new File(getCacheDir(context), NativeBridge.decodeString(new byte[] {}, 237));
    }

    public final long sizeOf(String path) {
        return sizeOf(INSTANCE.toFile(path));
    }

    public final long sizeOf(File file) {
        if (file == null) {
            return 0L;
        }
        // Directories are summed recursively and anything else counts as a single file, so a
        // missing path gives 0.
        return file.isDirectory() ? directorySize(file) : fileSize(file);
    }

    public final File toFile(String path) {
        // For example, toFile("") returns null, so isFilePath("") is false, sizeOf("") is 0 and
        // delete("") is false.
        return path != null && path.length() > 0 ? new File(path) : null;
    }

    public final boolean isFilePath(String path) {
        return isRegularFile(INSTANCE.toFile(path));
    }

    public final boolean isDirectoryPath(String path) {
        return isExistingDirectory(INSTANCE.toFile(path));
    }

    public final boolean delete(String path) {
        return delete(INSTANCE.toFile(path));
    }

    public final String getExternalStoragePath() {
        String empty = "";
        // The path is read only when the storage state equals the decoded constant; otherwise the
        // empty string is returned.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), StringDecoder.decodeString(new byte[] {}, 236))) {
            empty = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(empty, StringDecoder.decodeString(new byte[] {}, 39));
        }
        return empty;
    }

    public final boolean clearDir(String path) {
        return clearDir(INSTANCE.toFile(path));
    }

    public final boolean clearFiles(String path) {
        return clearFiles(INSTANCE.toFile(path));
    }

    public final boolean clearMatching(String path, FileFilter filter) {
        return clearMatching(INSTANCE.toFile(path), filter);
    }

    /**
     * Checks the File first, then hands its absolute path to existsAt, which checks the file again
     * before trying the content URI probe.
     */
    public final boolean existsAtFile(Context context, File target) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 155));
        Intrinsics.checkNotNullParameter(target, NativeBridge.decodeString(new byte[] {}, 231));
        if (target.exists()) {
            return true;
        }
        String absolutePath = target.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, NativeBridge.decodeString(new byte[] {}, 133));
        return existsAt(context, absolutePath);
    }

    // Content URIs are only probed on API 29 and later.
    private boolean uriExists(Context context, String path) {
        // Below API 29 the probe is skipped and the path counts as absent.
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        try {
            Uri uri = Uri.parse(path);
            Intrinsics.checkNotNullExpressionValue(uri, NativeBridge.decodeString(new byte[] {}, 235));
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, NativeBridge.decodeString(new byte[] {}, 13));
            // Opening a descriptor is the probe: success means the URI resolves, and
            // FileNotFoundException means it does not. The descriptor is closed at once, and a
            // failed close is ignored because only existence matters.
            AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, StringDecoder.decodeString(new byte[] {}, 218));
            if (assetFileDescriptor == null) {
                return false;
            }
            try {
                assetFileDescriptor.close();
            } catch (IOException ignored) {
            }
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    private long directorySize(File file) {
        // Missing paths and non-directories give 0. An unreadable listing (null) also adds
        // nothing, and each child directory is summed by recursion.
        if (!isExistingDirectory(file)) {
            return 0L;
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null && children.length != 0) {
            for (File child : children) {
                if (child.isDirectory()) {
                    Intrinsics.checkNotNullExpressionValue(child, StringDecoder.decodeString(new byte[] {}, 20));
                    size += directorySize(child);
                } else {
                    size += child.length();
                }
            }
        }
        return size;
    }

    private long fileSize(File file) {
        // Only an existing regular file contributes its length; anything else gives 0.
        return file != null && isRegularFile(file) ? file.length() : 0L;
    }

    public final boolean isExistingDirectory(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    public boolean clearDir(File dir) {
        return clearMatching(dir, new AcceptAllFilter());
    }

    public boolean clearFiles(File dir) {
        return clearMatching(dir, new FileOnlyFilter());
    }

    /**
     * Null dir or filter gives false, a missing dir gives true because there is nothing to clear,
     * and a non-directory gives false. The root itself is never deleted.
     */
    public boolean clearMatching(File dir, FileFilter filter) {
        if (dir == null || filter == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] children = dir.listFiles();
        // True when the listing is null or has no entries; either way there is nothing to delete.
        if (children == null || (children.length == 0 ? 1 : 0) != 0) {
            return true;
        }
        // The loop stops at the first failed deletion and returns false, so entries earlier in the
        // listing may already be gone.
        for (File child : children) {
            if (!filter.accept(child)) {
                continue;
            }
            // Accepted entries that are neither files nor directories are left alone.
            if (child.isFile()) {
                if (!child.delete()) {
                    return false;
                }
                continue;
            }
            // The filter is applied only to direct children; an accepted subdirectory is removed
            // whole, including entries the filter would reject.
            if (child.isDirectory() && !deleteDirectory(child)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isRegularFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * Deletes depth first, removing files and recursing into subdirectories before deleting the
     * now-empty directory. A missing directory counts as success.
     */
    private boolean deleteDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] children = dir.listFiles();
        // If the listing is null, the directory's own delete is still attempted and decides the
        // result.
        if (children != null) {
            if (children.length != 0) {
                for (File child : children) {
                    if (child.isFile()) {
                        if (!child.delete()) {
                            return false;
                        }
                        continue;
                    }
                    if (child.isDirectory() && !deleteDirectory(child)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Dispatches on the current type: directories go through the recursive delete, and anything
     * else goes through deleteFile.
     */
    public boolean delete(File file) {
        if (file == null) {
            return false;
        }
        return file.isDirectory() ? deleteDirectory(file) : deleteFile(file);
    }

    private boolean deleteFile(File file) {
        // A missing file counts as deleted, but an existing entry that is not a regular file gives
        // false.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }
}
