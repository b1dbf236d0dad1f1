/*
 * Deletes the contents of several app storage folders plus any caller-given paths, and removes
 * each folder itself once it is empty. clearAllCaches is the only public entry. Each private
 * helper finds one folder, either from the Context or from a built path, and hands it to
 * deleteRecursively. That method walks depth first, deletes files, logs each child path and each
 * delete result, and catches exceptions per child so that one failure does not stop the rest.
 */
package app.assets.config;

import android.content.Context;
import android.os.Environment;

import app.log.core.internal.output.console.Logger;
import app.support.bytes.codec.ByteStringDecoder;
import app.support.text.codec.StringDecoder;

import com.vhu.x.NativeBridge;

import java.io.File;

public class CacheCleaner {

    /**
     * Does nothing when path is null, missing or a plain file, so a file passed in directly is
     * never deleted. Subfolders are emptied before their own delete, because File.delete fails on
     * a non-empty folder. If any child could not be removed, the final delete of this folder fails
     * quietly.
     */
    private static void deleteRecursively(File path) {
        boolean res = false;
        // a folder that cannot be listed (null) is left as it is
        File[] children = null != path && path.exists() && path.isDirectory() ? path.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                String pathTaskFile = StringDecoder.decodeString(new byte[]{}, 173) + child.getPath();
                Logger.debug(NativeBridge.decodeString(new byte[]{}, 63), pathTaskFile);
                try {
                    if (child.isDirectory()) {
                        deleteRecursively(child);
                    } else {
                        // res only feeds the log line below; a failed delete is reported there and
                        // is not retried.
                        res = child.delete();
                        Logger.debug(NativeBridge.decodeString(new byte[]{}, 173), NativeBridge.decodeString(new byte[]{}, 167) + res);
                    }
                } catch (Exception e) {
                    Logger.debug(StringDecoder.decodeString(new byte[]{}, 41), NativeBridge.decodeString(new byte[]{}, 123) + e.toString());
                }
            }
            // The result is ignored; the folder passed in, such as the app cache folder, is
            // removed too, not just emptied.
            path.delete();
        }
    }

    // 清除内部缓存
    private static void clearInternalCache(Context context) {
        File directory = context.getCacheDir();
        deleteRecursively(directory);
    }

    private static void clearExternalAppFolder(Context context) {
        StringBuilder builder = new StringBuilder()
                .append(NativeBridge.decodeString(new byte[]{}, 124))
                .append(context.getPackageName());
        // The folder path is whatever appendDecoded returns for a builder that holds a decoded
        // prefix followed by the package name.
        File directory = new File(ByteStringDecoder.appendDecoded(new byte[]{}, 35, builder));
        deleteRecursively(directory);
    }

    private static void clearLegacyAppFolder(Context context) {
        StringBuilder builder = new StringBuilder()
                .append(NativeBridge.decodeString(new byte[]{}, 58))
                .append(context.getPackageName());
        File directory = new File(ByteStringDecoder.appendDecoded(new byte[]{}, 204, builder));
        deleteRecursively(directory);
    }

    private static void clearPath(String path) {
        File directory = new File(path);
        deleteRecursively(directory);
    }

    // 清除应用程序私有文件目录下的缓存
    private static void clearFilesDir(Context context) {
        File directory = context.getFilesDir();
        deleteRecursively(directory);
    }

    // 清除外部私有存储目录下的缓存
    private static void clearExternalCacheDir(Context context) {
        // The folder is only touched when the external storage state matches the decoded value.
        // getExternalCacheDir can still return null, which deleteRecursively ignores.
        if (Environment.getExternalStorageState().equals(NativeBridge.decodeString(new byte[]{}, 146))) {
            File directory = context.getExternalCacheDir();
            deleteRecursively(directory);
        }
    }

    // 清除data/data/包名/cache目录下的缓存和外置存储上的缓存
    public static void clearAllCaches(Context context, String... dirs) {
        clearInternalCache(context);
        clearExternalCacheDir(context);
        clearLegacyAppFolder(context);
        clearExternalAppFolder(context);
        clearFilesDir(context);
        // dirs must not be null: a null array, or a null element given to new File, throws
        // NullPointerException, and this happens only after the fixed folders above have been
        // cleared.
        for (String dir : dirs) {
            clearPath(dir);
        }
    }
}
