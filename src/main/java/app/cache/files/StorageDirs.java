/*
 * Builds two app-specific directory paths from Config for the package name from AppManager. Each
 * directory is created if it is missing, and each path is returned with a decoded suffix appended.
 */
package app.cache.files;

import app.core.runtime.AppManager;
import app.strings.codec.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class StorageDirs {

    public static final String LABEL;

    public static final StorageDirs INSTANCE;

    static {
        INSTANCE = new StorageDirs();
        LABEL = StringDecoder.decodeString(new byte[]{}, 101);
    }

    private StorageDirs() {
    }

    /**
     * The directory created is the path before the second suffix is added. The mkdirs result is
     * not checked, so the path is returned even if creation fails.
     */
    public final String getStorageDir() {
        String concat = Intrinsics.stringPlus(Config.INSTANCE.getRootFilePath(AppManager.INSTANCE.getPackageName()), NativeBridge.decodeString(new byte[]{}, 4));
        File file = new File(concat);
        if (!file.exists()) {
            file.mkdirs();
        }
        return Intrinsics.stringPlus(concat, StringDecoder.decodeString(new byte[]{}, 16));
    }

    public final String getDataDir() {
        String fileAbsolutePath = Config.INSTANCE.getSubDirPath(AppManager.INSTANCE.getPackageName());
        File file = new File(fileAbsolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return Intrinsics.stringPlus(fileAbsolutePath, StringDecoder.decodeString(new byte[]{}, 192));
    }
}
