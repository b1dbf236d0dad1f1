/*
 * Accepts only regular files, so clearing a directory with it deletes files but leaves
 * subdirectories and their contents.
 */
package app.cache.files;

import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        Intrinsics.checkNotNullParameter(file, NativeBridge.decodeString(new byte[] {}, 133));
        // Missing entries and directories are rejected because isFile is false for both.
        return file.isFile();
    }
}
