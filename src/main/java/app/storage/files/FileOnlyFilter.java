package app.storage.files;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.io.FileFilter;

import runtime.checks.internal.Preconditions;

public final class FileOnlyFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        Preconditions.checkNotNullParameter(file, NativeBridge.decodeString(new byte[]{}, 83));
        return file.isFile();
    }
}
