package app.cache.files;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The file steps of saving a picture to the gallery: the camera folder, a path's name, a copy. */
public final class FileHelper {
    public static final FileHelper instance = new FileHelper();

    private FileHelper() {
    }

    public final String getDcimPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    public final String getFileName(String path) {
        return new File(path).getName();
    }

    // Copies the file at from to the path to (its folder made first); false when it cannot.
    public final boolean copyFile(String from, String to) {
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
