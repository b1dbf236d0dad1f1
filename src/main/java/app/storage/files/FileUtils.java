/*
 * Wraps java.io.File and Android storage calls for an app: building paths under external storage,
 * checking existence (including content URIs), measuring and formatting sizes, deleting and
 * clearing directories, and copying and hashing files. String-path methods funnel through toFile,
 * which maps null or empty text to null, so the File overload's null branch decides the result.
 * Deletion shares one depth-first deleteDirectory. clearDirectoryFiltered applies a FileFilter to
 * immediate children, and clearDirectory and clearFiles pick AcceptAllFilter or FileOnlyFilter.
 * getAppRootDir and the paths built on it start from getExternalStoragePath and collapse to an
 * empty string when the storage state does not match; the singleton holds no mutable state.
 */
package app.storage.files;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import app.log.core.Logger2;

import app.text.codec.impl.StringDecoder;

import app.text.concat.impl.ByteStringDecoder;

import common.data.ByteConstants;

import kotlin.jvm.internal.Intrinsics;

/**
 * des 文件工具类
 */
public final class FileUtils {

    /**
     * One shared instance exposed under two names; the private constructor prevents any other
     * instance.
     */
    public static final FileUtils INSTANCE = new FileUtils();
    public static final FileUtils instance = INSTANCE;
    public static final String defaultTag = StringDecoder.decode(new byte[]{}, 82);

    private FileUtils() {
    }

    /**
     * Reports whether path, read as a content URI, can be opened through the ContentResolver, and
     * only on API 29 and later; older versions always get false. Only FileNotFoundException is
     * caught, so other exceptions from parsing or opening propagate to the caller.
     */
    private final boolean isUriAccessible(Context context, String path) {
        if (Build.VERSION.SDK_INT >= 29) {
            AssetFileDescriptor descriptor;
            try {
                Uri parse = Uri.parse(path);
                Intrinsics.checkNotNullExpressionValue(parse, NativeBridge.decodeString(new byte[]{}, 245));
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, StringDecoder.decode(new byte[]{}, 200));
                descriptor = contentResolver.openAssetFileDescriptor(parse, StringDecoder.decode(new byte[]{}, 165));
            } catch (FileNotFoundException e) {
                return false;
            }
            // A null descriptor means the provider had nothing to open, which is treated like a
            // missing file.
            if (descriptor == null) {
                return false;
            }
            // The descriptor is opened only to test access, so it is closed at once; a failed
            // close still counts as accessible.
            try {
                descriptor.close();
            } catch (IOException e) {
                // closing failure does not change the result
            }
            return true;
        }
        return false;
    }

    /**
     * Sums the lengths of all regular files below file, recursing into subdirectories; gives 0
     * when file is null, missing or not a directory. Example: a directory with a 10-byte file and
     * a subdirectory holding a 5-byte file yields 15, and the directory entries themselves add
     * nothing.
     */
    private final long directorySize(File file) {
        if (!isDirectory(file)) {
            return 0;
        }
        // listFiles returns null on an I/O error or an unreadable directory, which is counted like
        // an empty directory.
        File[] listFiles = file.listFiles();
        long j = 0;
        // 是否不为空
        if (listFiles != null && true ^ (listFiles.length == 0)) {
            int length = listFiles.length;
            int i = 0;
            while (i < length) {
                File file2 = listFiles[i];
                i++;
                if (file2.isDirectory()) {
                    Intrinsics.checkNotNullExpressionValue(file2, NativeBridge.decodeString(new byte[]{}, 97));
                    j += directorySize(file2);
                } else {
                    j += file2.length();
                }
            }
        }
        return j;
    }

    /**
     * Only an existing regular file reports its length, so null, a missing path or a directory
     * gives 0.
     */
    private final long fileSize(File file) {
        return (file == null || !isFile(file)) ? 0 : file.length();
    }

    /**
     * Deletes one regular file. Traced: null gives false; a missing path gives true, since nothing
     * is left to remove; an existing directory gives false; an existing file gives the result of
     * delete.
     */
    private final boolean deleteSingleFile(File file) {
        return (file == null || (file.exists() && (!file.isFile() || !file.delete()))) ? false : true;
    }

    /**
     * Removes a directory tree depth first, because File.delete only removes empty directories.
     * Null or a non-directory gives false, a missing path true. The first child that fails stops
     * the walk with false, leaving earlier deletions done and the rest in place. Entries that are
     * neither files nor directories are skipped, and then the final delete of the parent fails
     * because it is not empty.
     */
    private final boolean deleteDirectory(File file) {
        boolean allDeleted;
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && true ^ (listFiles.length == 0)) {
            int length2 = listFiles.length;
            int i = 0;
            while (i < length2) {
                File subFile = listFiles[i];
                i++;
                if (subFile.isFile()) {
                    if (!subFile.delete()) {
                        return false;
                    }
                } else {
                    if (subFile.isDirectory()) {
                        allDeleted = this.deleteDirectory(subFile);
                        if (!allDeleted) {
                            return false;
                        }
                    }
                }
            }
        }

        // Reached only after every child was removed or skipped; returns false if the directory
        // still has content.
        return file.delete();
    }

    /**
     * Null or empty str becomes a null File through toFile and so returns false.
     */
    public final boolean delete(final String str) {
        return delete(toFile(str));
    }

    /**
     * Hashes the file contents in 10240-byte chunks with the MessageDigest algorithm named by the
     * decoded string and returns the digest as hex text. Every caught failure (missing file,
     * unknown algorithm, read error) happens before any hex is appended, so the result is then an
     * empty string. The stream is closed by try-with-resources either way.
     */
    public final String fileMd5(final String filePath) {
        StringBuilder sb = new StringBuilder();
        try (FileInputStream fileInputStream = new FileInputStream(new File(filePath))) {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 194));
            Intrinsics.checkNotNullExpressionValue(messageDigest, NativeBridge.decodeString(new byte[]{}, 3));
            byte[] bArr = new byte[10240];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                messageDigest.update(bArr, 0, read);
            }
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, StringDecoder.decode(new byte[]{}, 207));
            int length = digest.length;
            int i = 0;
            while (i < length) {
                byte b = digest[i];
                i++;
                byte[] bytes = ByteConstants.BYTES;

                // Masking turns the signed byte into 0..255, so toHexString gets no sign-extended
                // value; for example byte -1 gives 255 and "ff" rather than "ffffffff".
                int i2 = b & 255;
                String hexString = Integer.toHexString(i2);
                // Values below 16 give a single hex digit, such as 10 giving "a", and get the
                // decoded prefix in front before being appended.
                if (hexString.length() == 1) {
                    hexString = Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 104), hexString);
                }
                sb.append(hexString);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Builds the app root plus subDir, separated and ended by File.separatorChar, and returns what
     * ByteStringDecoder.decode makes of that builder. When the root is empty because external
     * storage is unavailable, it returns an empty string instead of a relative path.
     */
    public final String getAppSubDir(String subDir) {
        Intrinsics.checkNotNullParameter(subDir, StringDecoder.decode(new byte[]{}, 105));
        String str = getAppRootDir();
        return str.length() > 0 ? ByteStringDecoder.decode(new byte[]{}, 119, ByteStringDecoder.toBuilder(str).append(File.separatorChar).append(subDir).append(File.separatorChar)) : "";
    }

    /**
     * Same null and empty handling as delete(String) via toFile; true only for an existing regular
     * file.
     */
    public final boolean isFilePath(final String str) {
        return isFile(toFile(str));
    }

    public final boolean isDirectory(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    public final boolean isDirectoryPath(final String str) {
        return isDirectory(toFile(str));
    }

    /**
     * Picks a unit label from thresholds that switch at 1000 of the previous unit rather than
     * 1024: 1000, 1000×1024 = 1024000, 1000×1024² = 1048576000 and 1000×1024³ = 1073741824000. For
     * example 1023 falls in the second band and 2,000,000 in the third; negative values fall in
     * the first.
     */
    public final String getSizeUnit(long j) {
        return j < 1000 ? StringDecoder.decode(new byte[]{}, 216) : j < 1024000 ? NativeBridge.decodeString(new byte[]{}, 98) : j < 1048576000 ? StringDecoder.decode(new byte[]{}, 39) : j < 1073741824000L ? NativeBridge.decodeString(new byte[]{}, 242) : StringDecoder.decode(new byte[]{}, 92);
    }

    public final long sizeOfPath(final String str) {
        return sizeOf(toFile(str));
    }

    /**
     * The one place where strings become Files for the path overloads: null and empty strings give
     * null, and any other string gives a File, with no check that the path exists. Comparing with
     * Boolean.TRUE makes a null str take the null branch.
     */
    public final File toFile(String str) {
        return Intrinsics.areEqual(str == null ? null : Boolean.valueOf(str.length() > 0), Boolean.TRUE) ? new File(str) : null;
    }

    /**
     * Returns the external storage root only when the storage state equals the decoded string,
     * otherwise an empty string; the app path builders treat the empty result as unavailable.
     */
    public final String getExternalStoragePath() {
        String str = "";
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), StringDecoder.decode(new byte[]{}, 130))) {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(new byte[]{}, 12));
            str = absolutePath;
        }
        return str;
    }

    /**
     * Uses AcceptAllFilter, so every child is removed while the directory itself stays.
     */
    public final boolean clearDirectory(final File file) {
        return clearDirectoryFiltered(file, new AcceptAllFilter());
    }

    /**
     * Unlike getAppRootDir, builds the path from two decoded segments and packageName without
     * checking storage state, and returns ByteStringDecoder.decode applied to the builder.
     */
    public final String getExternalAppDir(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, NativeBridge.decodeString(new byte[]{}, 24));
        StringBuilder sb = new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 1)).append(File.separatorChar).append(NativeBridge.decodeString(new byte[]{}, 2)).append(File.separatorChar).append(packageName).append(File.separatorChar);
        return ByteStringDecoder.decode(new byte[]{}, 82, sb);
    }

    public final boolean clearDirectoryPathFiltered(String str, FileFilter directoryFilter) {
        return clearDirectoryFiltered(toFile(str), directoryFilter);
    }

    public final boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    public final boolean clearFilesPath(final String str) {
        return clearFiles(toFile(str));
    }

    /**
     * Null gives 0. Directories are summed recursively, and anything else goes to fileSize, which
     * gives 0 for a missing path.
     */
    public final long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        return file.isDirectory() ? this.directorySize(file) : this.fileSize(file);
    }

    /**
     * Empties a directory of the children that directoryFilter accepts, keeping the directory
     * itself. A null file or filter gives false, a missing directory true, and an existing
     * non-directory false. The filter is asked only about immediate children: an accepted
     * subdirectory is removed whole via deleteDirectory without filtering its contents. The first
     * failed deletion returns false at once, with earlier deletions already done.
     */
    public final boolean clearDirectoryFiltered(File file, final FileFilter directoryFilter) {
        boolean delete;
        if (file != null && directoryFilter != null) {
            if (!file.exists()) {
                return true;
            }
            if (!file.isDirectory()) {
                return false;
            }
            File[] listFiles = file.listFiles();
            if (listFiles != null && true ^ (listFiles.length == 0)) {
                int length = listFiles.length;
                int i = 0;
                while (i < length) {
                    File file2 = listFiles[i];
                    i++;
                    // Accepted entries that are neither files nor directories are left alone and
                    // do not count as failures.
                    if (directoryFilter.accept(file2)) {
                        if (file2.isFile()) {
                            if (!file2.delete()) {
                                return false;
                            }
                        } else {
                            if (file2.isDirectory()) {
                                delete = deleteDirectory(file2);
                                if (!delete) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Formats j with one of ten format strings. The band is chosen by the same 1000-based
     * thresholds as getSizeUnit, split again at 10 and 100 of each unit. The lower two bands of a
     * unit pass a Float and the third an int truncated toward zero, and Locale.getDefault() sets
     * the decimal separator. Examples: 5000 passes 5000/1024 = 4.8828125f; 500000 passes (int)
     * 488.28 = 488; 1000 passes 0.9765625f, because it already leaves the first band. Negative
     * sizes take the first branch unchanged.
     */
    public final String formatFileSize(long j) {
        String str;
        if (j < 1000) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 126), Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 144));
        } else if (j < 10240) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 201), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 32));
        } else if (j < 102400) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 217), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 28));
        } else if (j < 1024000) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 209), Arrays.copyOf(new Object[]{Integer.valueOf((int) (j / 1024.0f))}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 231));
        } else if (j < 10485760) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 245), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 198));
        } else if (j < 104857600) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 178), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 9));
        } else if (j < 1048576000) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 147), Arrays.copyOf(new Object[]{Integer.valueOf((int) (j / 1024.0f / 1024))}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 32));
        } else if (j < 10737418240L) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 18), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024 / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 84));
        } else if (j < 107374182400L) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 120), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024 / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 56));
        } else if (j < 1073741824000L) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 35), Arrays.copyOf(new Object[]{Integer.valueOf((int) (j / 1024.0f / 1024 / 1024))}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 146));
        } else {
            // Anything from 1073741824000 upward, up to Long.MAX_VALUE, is divided by 1024 four
            // times and passed as a Float.
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 40), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024 / 1024 / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 238));
        }
        return str;
    }

    /**
     * Joins the app root and str with one separator and no trailing separator; unlike
     * getAppSubDir, the builder text is returned directly. An empty root gives an empty string.
     */
    public final String getAppFilePath(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 3));
        String str2 = getAppRootDir();
        return str2.length() > 0 ? ByteStringDecoder.toBuilder(str2).append(File.separatorChar).append(str).toString() : "";
    }

    /**
     * An existing local file counts as accessible at once. Otherwise the absolute path goes to
     * fileExists, which repeats the local check and then tries the path as a content URI.
     */
    public final boolean isFileAccessible(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 61));
        Intrinsics.checkNotNullParameter(file, StringDecoder.decode(new byte[]{}, 27));
        if (!file.exists()) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, NativeBridge.decodeString(new byte[]{}, 246));
            return fileExists(context, absolutePath);
        }
        return true;
    }

    /**
     * Copies byte for byte through a 1024-byte buffer. FileOutputStream truncates, so an existing
     * destFilePath is overwritten, and the destination's parent directory must already exist. A
     * source that is missing, not a regular file or unreadable returns false without touching the
     * destination. Any exception is logged through Logger2.fatal and yields false.
     */
    public final boolean copyFile(final String sourceFilePath, final String destFilePath) {
        int read;
        Intrinsics.checkNotNullParameter(sourceFilePath, StringDecoder.decode(new byte[]{}, 88));
        Intrinsics.checkNotNullParameter(destFilePath, NativeBridge.decodeString(new byte[]{}, 44));
        try {
            File file = new File(sourceFilePath);
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                return false;
            }
            FileInputStream fileInputStream = new FileInputStream(sourceFilePath);
            FileOutputStream fileOutputStream = new FileOutputStream(destFilePath);
            byte[] buffer = new byte[1024];
            while (-1 != (read = fileInputStream.read(buffer))) {
                fileOutputStream.write(buffer, 0, read);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            Logger2.fatal(NativeBridge.decodeString(new byte[]{}, 0), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 220), e.getMessage()));
            return false;
        }
    }

    public final boolean clearDirectoryPath(final String str) {
        return clearDirectory(toFile(str));
    }

    /**
     * Uses the same bands, thresholds and argument types as formatFileSize, with its own set of
     * format strings, so the examples there hold here too.
     */
    public final String formatFileSizeCompact(long j) {
        String str;
        if (j < 1000) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 11), Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 211));
        } else if (j < 10240) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 134), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 214));
        } else if (j < 102400) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 152), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 52));
        } else if (j < 1024000) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 184), Arrays.copyOf(new Object[]{Integer.valueOf((int) (j / 1024.0f))}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 111));
        } else if (j < 10485760) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 188), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 126));
        } else if (j < 104857600) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 43), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 22));
        } else if (j < 1048576000) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 154), Arrays.copyOf(new Object[]{Integer.valueOf((int) (j / 1024.0f / 1024))}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 118));
        } else if (j < 10737418240L) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 194), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024 / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 116));
        } else if (j < 107374182400L) {
            str = String.format(Locale.getDefault(), NativeBridge.decodeString(new byte[]{}, 157), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024 / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 223));
        } else if (j < 1073741824000L) {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 78), Arrays.copyOf(new Object[]{Integer.valueOf((int) (j / 1024.0f / 1024 / 1024))}, 1));
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 242));
        } else {
            str = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 44), Arrays.copyOf(new Object[]{Float.valueOf(j / 1024.0f / 1024 / 1024 / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, NativeBridge.decodeString(new byte[]{}, 181));
        }
        return str;
    }

    /**
     * Joins the external storage root and a decoded folder segment, ends it with a separator and
     * passes it through ByteStringDecoder.decode. The result is empty when getExternalStoragePath
     * is empty, which in turn makes getAppSubDir and getAppFilePath return empty strings.
     */
    public final String getAppRootDir() {
        String str = getExternalStoragePath();
        String str2 = "";
        if (str.length() > 0) {
            return ByteStringDecoder.decode(new byte[]{}, 103, ByteStringDecoder.toBuilder(str).append(File.separatorChar).append(StringDecoder.decode(new byte[]{}, 82)).append(File.separatorChar));
        }
        return str2;
    }

    /**
     * Looks on the local file system first. For a path absent there it asks isUriAccessible, so a
     * content URI string can count as existing on API 29 and later. An empty str gives false
     * before any URI check.
     */
    public final boolean fileExists(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 143));
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 99));
        File file2 = toFile(str);
        if (file2 == null) {
            return false;
        }
        if (file2.exists()) {
            return true;
        }
        return isUriAccessible(context, str);
    }

    /**
     * Uses FileOnlyFilter, so only regular files directly inside file are removed; subdirectories
     * stay along with their contents.
     */
    public final boolean clearFiles(File file) {
        return clearDirectoryFiltered(file, new FileOnlyFilter());
    }

    /**
     * Null gives false. Directories go to deleteDirectory, and everything else, missing paths
     * included, goes to deleteSingleFile, which reports a missing path as deleted.
     */
    public final boolean delete(File f) {
        if (f == null) {
            return false;
        }
        if (f.isDirectory()) {
            return deleteDirectory(f);
        }
        return deleteSingleFile(f);
    }
}
