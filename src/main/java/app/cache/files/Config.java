/*
 * Groups file-system helpers behind one shared INSTANCE: size measurement, deletion, existence
 * checks, suffix-based type checks, storage path building, copying and hashing. String paths pass
 * through toFile, which turns empty or null input into null, so the File-based helpers it feeds
 * treat that input as nothing there. Size and delete walk directories recursively through
 * getFolderSize and deleteRecursively. Existence checks fall back from the plain file system to a
 * content-resolver probe in existsViaUri. Path builders return an empty string when external
 * storage is not in the expected state, and builders that chain them pass that empty string on.
 */
package app.cache.files;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.support.codec.strings.StringDecoder;
import app.support.util.strings.ByteStringDecoder;
import common.data.ByteConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Config {

    public static final Config INSTANCE = new Config();

    private Config() {
    }

    public final boolean isExistingFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    public final boolean isExistingDirectory(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * Missing paths and directories yield 0, so only regular files contribute a length.
     */
    private final long getFileLength(File file) {
        return (file == null || !isExistingFile(file)) ? 0L : file.length();
    }

    /**
     * Sums the lengths of all regular files below a directory by recursing into each subdirectory;
     * directory entries themselves add nothing. Example: a folder with a 100-byte file and a
     * subfolder holding a 50-byte file totals 150.
     */
    private final long getFolderSize(File file) {
        if (!isExistingDirectory(file)) {
            return 0L;
        }
        long size = 0L;
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be listed, and that case counts as 0,
        // like an empty folder.
        if (!(files == null || files.length == 0)) {
            for (File it : files) {
                if (it.isDirectory()) {
                    Intrinsics.checkNotNullExpressionValue(it, StringDecoder.INSTANCE.decode(new byte[]{}, 219));
                    size += getFolderSize(it);
                } else {
                    size += it.length();
                }
            }
        }
        return size;
    }

    /**
     * Directories are measured recursively and anything else by its own length; a missing path
     * gives 0 through getFileLength.
     */
    public final long getSize(File file) {
        if (file == null) return 0L;
        return file.isDirectory() ? getFolderSize(file) : getFileLength(file);
    }

    public final long getSizeOfPath(String path) {
        return getSize(toFile(path));
    }

    // Returns null for a null or empty path.
    private final File toFile(String path) {
        // areEqual compares a nullable Boolean with true, so a null path (null) and an empty path
        // (false) both fall to the null branch.
        return Intrinsics.areEqual(path == null ? null : (path.length() > 0)
                , true) ? new File(path) : null;
    }

    /**
     * True when the path is already absent, false for an existing directory or a failed delete, so
     * true means no file is left here.
     */
    private final boolean deleteFile(File file) {
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    /**
     * Deletes depth-first because File.delete cannot remove a non-empty directory; an absent path
     * counts as success and an existing non-directory as failure.
     */
    private final boolean deleteRecursively(File file) {
        if (file == null)
            return false;
        if (!file.exists())
            return true;
        if (!file.isDirectory())
            return false;

        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            for (File child : files) {
                if (child.isFile()) {
                    // Stops at the first child that will not delete and returns false, leaving the
                    // rest of the tree in place while keeping deletions already done.
                    if (!child.delete()) return false;
                } else if (child.isDirectory()) {
                    if (!deleteRecursively(child)) return false;
                }
            }
        }
        // Entries that are neither files nor directories are skipped above, so if any remain this
        // final delete fails and the result is false.
        return file.delete();
    }

    /**
     * Routes directories to the recursive delete and everything else to deleteFile, including a
     * path that does not exist, which then returns true.
     */
    public final boolean delete(File file) {
        if (file == null)
            return false;
        return file.isDirectory()
                ? deleteRecursively(file)
                : deleteFile(file);
    }

    public final boolean delete(String path) {
        return delete(toFile(path));
    }

    /**
     * Checks the plain file first and only then asks existsViaUri, which treats the same string as
     * a URI; an empty path returns false before either check.
     */
    public final boolean isFileExists(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.INSTANCE.decode(new byte[]{}, 140));
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 141));
        File file = toFile(path);
        if (file == null) return false;
        return file.exists() || existsViaUri(context, path);
    }

    public final boolean isFilePath(String path) {
        return isExistingFile(toFile(path));
    }

    /**
     * filePath.exists is tested here and again inside isFileExists; the second round adds the
     * content-resolver probe on the absolute path.
     */
    public final boolean isFileAvailable(Context context, File filePath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.INSTANCE.decode(new byte[]{}, 173));
        Intrinsics.checkNotNullParameter(filePath, NativeBridge.decodeString(new byte[]{}, 22));
        if (filePath.exists()) return true;
        String absolutePath = filePath.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, NativeBridge.decodeString(new byte[]{}, 160));
        return isFileExists(context, absolutePath);
    }

    /**
     * True if any of the image, audio, archive or document suffix checks match; isVideoFile is not
     * consulted.
     */
    public final boolean isMediaFile(String path) {
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 11));
        return isImageFile(path) || isAudioFile(path)
                || isArchiveFile(path) || isDocumentFile(path);
    }

    public final boolean isImageFile(String path) {
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 179));
        // Each test compares a decoded suffix case-insensitively (the true argument), so upper-
        // and lower-case extensions both match.
        return StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 187), true)
                || StringsKt.endsWith(path,
                NativeBridge.decodeString(new byte[]{}, 215), true)
                || StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 237), true)
                || StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 60), true);
    }

    public final boolean isArchiveFile(String path) {
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 131));
        return StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 21), true);
    }

    public final boolean isDocumentFile(String path) {
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 38));
        return StringsKt.endsWith(path, NativeBridge.decodeString(new byte[]{}, 250), true);
    }

    public final boolean isVideoFile(String path) {
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 230));
        return StringsKt.endsWith(path, NativeBridge.decodeString(new byte[]{}, 232), true)
                || StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 133), true) ||
                StringsKt.endsWith(path,
                        StringDecoder.INSTANCE.decode(new byte[]{}, 191), true)
                || StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 128), true)
                || StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 32), true)
                || StringsKt.endsWith(path, NativeBridge.decodeString(new byte[]{}, 164), true) ||
                StringsKt.endsWith(path,
                        StringDecoder.INSTANCE.decode(new byte[]{}, 178), true) ||
                StringsKt.endsWith(path,
                        StringDecoder.INSTANCE.decode(new byte[]{}, 42), true)
                || StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 187), true);
    }

    public final boolean isAudioFile(String path) {
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 55));
        return StringsKt.endsWith(path,
                NativeBridge.decodeString(new byte[]{}, 223), true) || StringsKt.endsWith(path,
                NativeBridge.decodeString(new byte[]{}, 110), true)
                || StringsKt.endsWith(path, StringDecoder.INSTANCE.decode(new byte[]{}, 216), true)
                || StringsKt.endsWith(path,
                NativeBridge.decodeString(new byte[]{}, 99), true);
    }

    /**
     * Returns the external storage directory only when the reported state equals the decoded
     * expected state; otherwise it returns an empty string, which the path builders below treat as
     * unavailable.
     */
    public final String getExternalStoragePath() {
        String absolutePath;
        if (Intrinsics.areEqual(Environment.getExternalStorageState(),
                NativeBridge.decodeString(new byte[]{}, 217))) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, NativeBridge.decodeString(new byte[]{}, 173));
        } else {
            absolutePath = "";
        }
        return absolutePath;
    }

    /**
     * Joins the storage path, a separator, a decoded folder name and another separator, then
     * finishes the builder with ByteStringDecoder.appendDecoded; an empty storage path
     * short-circuits to an empty result.
     */
    public final String getAppRootPath() {
        String basePath = getExternalStoragePath();
        return (basePath.length() > 0)
                ? ByteStringDecoder.appendDecoded(new byte[]{}, 239,
                ByteStringDecoder.newBuilder(basePath)
                        .append(File.separatorChar)
                        .append(NativeBridge.decodeString(new byte[]{}, 47))
                        .append(File.separatorChar))
                : "";
    }

    /**
     * Unlike the other builders this one does not consult getExternalStoragePath, so it never
     * returns empty for lack of storage; it places subDir between decoded leading parts and a
     * trailing separator before buildDecodedPath finishes the string.
     */
    public final String getAppSubDirPath(String subDir) {
        Intrinsics.checkNotNullParameter(subDir, NativeBridge.decodeString(new byte[]{}, 54));
        StringBuilder sb = new StringBuilder();
        sb.append(NativeBridge.decodeString(new byte[]{}, 76));
        sb.append(File.separatorChar);
        sb.append(StringDecoder.INSTANCE.decode(new byte[]{}, 64));
        sb.append(File.separatorChar);
        sb.append(subDir);
        sb.append(File.separatorChar);
        return ByteStringDecoder.buildDecodedPath(new byte[]{}, 29, sb);
    }

    /**
     * Builds on getAppRootPath, so it is empty whenever storage is unavailable; otherwise subDir
     * is wrapped in separators and the builder is passed to appendDecoded.
     */
    public final String getSubDirPath(String subDir) {
        Intrinsics.checkNotNullParameter(subDir, NativeBridge.decodeString(new byte[]{}, 105));
        String appRoot = getAppRootPath();
        return (appRoot.length() > 0)
                ? ByteStringDecoder.appendDecoded(new byte[]{}, 43,
                ByteStringDecoder.newBuilder(appRoot)
                        .append(File.separatorChar)
                        .append(subDir)
                        .append(File.separatorChar))
                : "";
    }

    /**
     * Appends path directly after the app root and one separator, with no trailing separator, so
     * the result names a file rather than a folder.
     */
    public final String getRootFilePath(String path) {
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 84));
        String appRoot = getAppRootPath();
        return (appRoot.length() > 0)
                ? ByteStringDecoder.newBuilder(appRoot)
                .append(File.separatorChar)
                .append(path).toString()
                : "";
    }

    /**
     * Copies in 1024-byte chunks, and FileOutputStream creates or truncates dst. Returns false
     * when src is missing, is not a regular file or is unreadable, or when any exception occurs
     * during the copy.
     */
    public final boolean copyFile(String src, String dst) {
        Intrinsics.checkNotNullParameter(src, NativeBridge.decodeString(new byte[]{}, 197));
        Intrinsics.checkNotNullParameter(dst, StringDecoder.INSTANCE.decode(new byte[]{}, 120));
        try {
            File file = new File(src);
            if (file.exists() && file.isFile() && file.canRead()) {
                FileInputStream in = new FileInputStream(src);
                FileOutputStream out = new FileOutputStream(dst);
                byte[] buffer = new byte[1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                in.close();
                out.flush();
                out.close();
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Reads the file in 10240-byte chunks into a digest whose algorithm name is decoded, then
     * hex-encodes the hash. On any caught failure the builder is still empty when returned,
     * because hex is appended only after reading ends.
     */
    public final String getFileMd5(String path) {
        StringBuilder sb = new StringBuilder();
        try (FileInputStream fis = new FileInputStream(new File(path))) {
            MessageDigest digest = MessageDigest.getInstance(NativeBridge.decodeString(new byte[]{}, 72));
            Intrinsics.checkNotNullExpressionValue(digest, NativeBridge.decodeString(new byte[]{}, 31));
            byte[] buffer = new byte[10240];
            while (true) {
                int length = fis.read(buffer);
                if (length == -1) {
                    break;
                }
                digest.update(buffer, 0, length);
            }
            byte[] hash = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hash, StringDecoder.INSTANCE.decode(new byte[]{}, 218));
            for (byte b : hash) {
                byte[] bytes = ByteConstants.BYTES;
                // Masking with 0xFF turns the signed byte into a value from 0 to 255 before
                // formatting; for example, byte -1 becomes 255 and prints "ff" instead of
                // "ffffffff".
                String hex = Integer.toHexString(b & 0xFF);
                // Values below 16 format as a single hex digit (byte 10 gives "a"), so those get a
                // decoded prefix before being appended.
                if (hex.length() == 1) {
                    hex = Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 227), hex);
                }
                sb.append(hex);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    // Content URIs are only probed on API 29 and above.
    private final boolean existsViaUri(Context context, String path) {
        if (Build.VERSION.SDK_INT < 29)
            return false;

        try {
            Uri uri = Uri.parse(path);
            Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.INSTANCE.decode(new byte[]{}, 221));

            ContentResolver resolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(resolver, StringDecoder.INSTANCE.decode(new byte[]{}, 232));

            // Opening a descriptor serves only as an existence test; it is closed at once, and a
            // failure to close does not change the true result.
            AssetFileDescriptor afd =
                    resolver.openAssetFileDescriptor(uri, StringDecoder.INSTANCE.decode(new byte[]{}, 17));
            if (afd == null)
                return false;
            try {
                afd.close();
            } catch (IOException ignored) {
            }
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }
}
