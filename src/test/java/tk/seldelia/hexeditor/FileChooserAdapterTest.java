/*
 * Checks FileChooserAdapter on its own, built with the application context and a null second
 * argument, by reading its items and the views it makes. A fresh adapter lists roots, among them
 * the external storage directory labelled "SD CARD"; listDirectory replaces the items with a
 * folder's entries, and goBack retraces the folders listed, then returns to the roots.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.ui.FileChooserAdapter;

/** The chooser's rules: folders first, sizes, and the way back through the folders walked. */
public class FileChooserAdapterTest extends EditorTest {
    /**
     * The row view is inflated with a throwaway FrameLayout as parent, and the label with the
     * given id is read from it.
     */
    private String label(FileChooserAdapter adapter, int position, int id) {
        return ((TextView) adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()))
                .findViewById(id)).getText().toString();
    }

    /**
     * Finds the external storage root's position among the roots and fails if it is absent.
     */
    private int sdCard(FileChooserAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(Environment.getExternalStorageDirectory())) {
                return i;
            }
        }
        throw new AssertionError("no SD card among the roots");
    }

    @Test
    public void foldersComeFirstAndEntriesShowTheirSizes() throws Exception {
        File dir = folder.newFolder("list");
        Files.write(new File(dir, "b.bin").toPath(), new byte[1536]);
        Files.write(new File(dir, "a.bin").toPath(), new byte[1024]);
        new File(dir, "z/inner").mkdirs();
        FileChooserAdapter adapter = new FileChooserAdapter(RuntimeEnvironment.getApplication(), null);
        assertEquals("SD CARD", label(adapter, sdCard(adapter), R.id.file_name));

        adapter.listDirectory(dir);
        // Folder z comes first despite its name, then files by name: a.bin before b.bin, although
        // b.bin was written first.
        assertEquals("z", adapter.getItem(0).getName());
        assertEquals("a.bin", adapter.getItem(1).getName());
        assertEquals("b.bin", adapter.getItem(2).getName());
        // A folder's size line counts its direct entries: z holds only the folder inner, so it
        // shows one folder and no files.
        assertEquals("1 folders, 0 files", label(adapter, 0, R.id.file_size));
        assertEquals("1024 B", label(adapter, 1, R.id.file_size));
        // 1024 bytes still show in bytes while 1536 bytes show as 1.5 KB, so kilobytes start above
        // 1024.
        assertEquals("1.5 KB", label(adapter, 2, R.id.file_size));
    }

    @Test
    public void backReturnsThroughTheFoldersWalkedThenToTheRoots() throws Exception {
        File outer = folder.newFolder("outer");
        File inner = new File(outer, "inner");
        inner.mkdir();
        FileChooserAdapter adapter = new FileChooserAdapter(RuntimeEnvironment.getApplication(), null);
        int roots = adapter.getCount();
        assertFalse(adapter.canGoBack());
        // Going back with no folder walked is a no-op that keeps the roots.
        adapter.goBack();
        assertEquals(roots, adapter.getCount());

        adapter.listDirectory(outer);
        adapter.listDirectory(inner);
        adapter.goBack();
        assertEquals(outer, adapter.currentDir);
        assertTrue(adapter.canGoBack());
        // Going back past the first folder listed returns to the roots and clears currentDir to
        // null.
        adapter.goBack();
        assertFalse(adapter.canGoBack());
        assertEquals(null, adapter.currentDir);
        assertEquals(roots, adapter.getCount());
    }
}
