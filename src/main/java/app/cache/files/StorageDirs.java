package app.cache.files;

import app.core.runtime.AppManager;
import app.strings.codec.StringDecoder;
import com.vhu.x.NativeBridge;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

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

    public final String getStorageDir() {
        String concat = o0O00O0o_2.o00OO00O(FileUtils2.INSTANCE.getRootFilePath(AppManager.INSTANCE.getPackageName()), NativeBridge.decodeString(new byte[]{}, 4));
        File file = new File(concat);
        if (!file.exists()) {
            file.mkdirs();
        }
        return o0O00O0o_2.o00OO00O(concat, StringDecoder.decodeString(new byte[]{}, 16));
    }

    public final String getDataDir() {
        String fileAbsolutePath = FileUtils2.INSTANCE.getSubDirPath(AppManager.INSTANCE.getPackageName());
        File file = new File(fileAbsolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return o0O00O0o_2.o00OO00O(fileAbsolutePath, StringDecoder.decodeString(new byte[]{}, 192));
    }
}
