/*
 * A file filter that accepts every entry, so clearing with it empties a directory.
 */
package app.cache.files;

import java.io.File;
import java.io.FileFilter;

public final class AcceptAllFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
