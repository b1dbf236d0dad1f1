/*
 * A FileFilter that rejects a null argument and accepts only regular files, so directories and
 * other entries are passed over.
 */
package app.storage.files;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FileOnlyFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        Intrinsics.checkNotNullParameter(file, NativeBridge.decodeString(new byte[]{}, 83));
        return file.isFile();
    }
}
