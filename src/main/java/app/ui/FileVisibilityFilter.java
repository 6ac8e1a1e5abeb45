/*
 * Decides which files a FileChooserAdapter lists. The owner's directoriesOnly flag is read on
 * every accept call, so toggling it changes the next listing without a new filter.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class FileVisibilityFilter implements FileFilter {
    public final FileChooserAdapter owner;

    public FileVisibilityFilter(FileChooserAdapter fileAdapter) {
        this.owner = fileAdapter;
    }

    // When the flag is set, only directories are listed.
    @Override
    public final boolean accept(File file) {
        FileChooserAdapter fileAdapter = this.owner;
        if (!fileAdapter.directoriesOnly || file.isDirectory()) {
            return true;
        }
        return false;
    }
}
