package app.support.io.file.local;

import java.io.File;

/**
 * Local files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    // Whether a downloaded package file is there at the path.
    public static boolean isLocalTApkExist(String path) {
        return path != null && new File(path).isFile();
    }
}
