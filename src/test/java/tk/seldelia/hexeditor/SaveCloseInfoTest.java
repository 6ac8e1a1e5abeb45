/*
 * Covers saving over the source, save failures, save as through the app's chooser and through the
 * system's CREATE_DOCUMENT picker, closing with and without saving, and the file info dialog. Most
 * tests delete the first byte first, so a saved file reads (2, 3) where the source held (1, 2, 3).
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;

/** Jobs 13 (save), 14 (save as), 15 (close) and 16 (file info). */
public class SaveCloseInfoTest extends EditorTest {
    private void deleteFirstByte() {
        // choose(1) is the delete list entry that removes the selected byte.
        select(0, 0);
        click(activity.binding.btnDelete);
        choose(1);
    }

    @Test
    public void saveWritesTheWorkingCopyOverTheSource() throws Exception {
        File file = file("s.bin", bytes(1, 2, 3));
        open(file);
        deleteFirstByte();
        drawer(R.id.nav_file_save);
        // Saving first asks for write permission, and the file is written only after it is
        // granted.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                grantPermissions().requestedPermissions);
        assertEquals(string(R.string.file_saved), toast());
        assertArrayEquals(bytes(2, 3), read(file));
    }

    @Test
    public void aFailedSaveSaysSoAndOffersSaveAsOnlyForASecurityException() throws Exception {
        File file = file("s.bin", bytes(1, 2, 3));
        open(file);
        // With the source replaced by a folder the write fails, and the plain I/O error offers no
        // save as.
        file.delete();
        file.mkdir();
        drawer(R.id.nav_file_save);
        grantPermissions();
        assertEquals(string(R.string.file_save_error), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // This content URI reads as bytes 7, 8 but throws SecurityException when opened for
        // writing.
        Uri locked = Uri.parse("content://locked/doc.bin");
        shadowOf(activity.getContentResolver()).registerInputStream(locked, new ByteArrayInputStream(bytes(7, 8)));
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(locked, () -> {
            throw new SecurityException("read only");
        });
        openWithPicker(locked);
        // Write permission was granted to the application earlier in this test, so this save runs
        // without a new request.
        drawer(R.id.nav_file_save);
        assertEquals(string(R.string.file_save_error), toast());
        // Only the SecurityException leads to a CREATE_DOCUMENT request, titled with the URI's
        // last path segment.
        Intent creator = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, creator.getAction());
        assertEquals("doc.bin", creator.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void saveAsThroughTheAppsChooserListsFoldersOnlyAndNeedsAName() throws Exception {
        File sdCard = Environment.getExternalStorageDirectory();
        new File(sdCard, "out").mkdirs();
        new File(sdCard, "note.txt").createNewFile();
        pref(MainActivity.KEY_FILE_CHOOSER, true);
        open(file("a.bin", bytes(1, 2, 3)));
        deleteFirstByte();
        drawer(R.id.nav_file_save_as);
        grantPermissions();

        Dialog chooser = dialog();
        ListView list = view(chooser, R.id.listView);
        pick(list, sdCard);
        // Save as lists folders only, so out is the one entry and note.txt is left out.
        assertEquals(1, list.getCount());
        pick(list, new File(sdCard, "out"));
        assertEquals(new File(sdCard, "out").getAbsolutePath(), ((TextView) view(chooser, R.id.textPath)).getText().toString());

        // An empty name is refused with a toast, and the chooser stays open.
        type(chooser, R.id.editFileName, "");
        click(view(chooser, R.id.btnSave));
        assertEquals(string(R.string.file_name_is_empty), toast());
        assertTrue(chooser.isShowing());
        type(chooser, R.id.editFileName, "copy.bin");
        // A name makes save write the working copy into the listed folder and close the chooser.
        click(view(chooser, R.id.btnSave));
        assertFalse(chooser.isShowing());
        assertArrayEquals(bytes(2, 3), read(new File(sdCard, "out/copy.bin")));
    }

    @Test
    public void saveAsThroughTheSystemCreatorWritesToTheChosenPlace() throws Exception {
        openWithPicker(Uri.fromFile(file("a.bin", bytes(1, 2, 3))));
        deleteFirstByte();
        drawer(R.id.nav_file_save_as);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                grantPermissions().requestedPermissions);
        Intent creator = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, creator.getAction());
        assertEquals("a.bin", creator.getStringExtra(Intent.EXTRA_TITLE));

        // The chosen file is longer than the working copy, and the result shows it is fully
        // replaced, not partly overwritten.
        File chosen = file("chosen.bin", bytes(9, 9, 9, 9));
        shadowOf(activity).receiveResult(creator, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        idle();
        assertEquals(string(R.string.file_saved), toast());
        assertArrayEquals(bytes(2, 3), read(chosen));
    }

    @Test
    public void closeAsksToSaveThenClosesWithOrWithoutSaving() throws Exception {
        File file = file("c.bin", bytes(1, 2, 3));
        open(file);
        deleteFirstByte();
        drawer(R.id.nav_file_close);
        // The negative button closes without saving: the adapter is gone from the activity and
        // from the list, and the file keeps its bytes.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(activity.hexAdapter);
        assertNull(activity.binding.recyclerView.getAdapter());
        assertArrayEquals(bytes(1, 2, 3), read(file));

        open(file);
        deleteFirstByte();
        drawer(R.id.nav_file_close);
        // The positive button saves first, then closes.
        answerYes();
        assertNull(activity.hexAdapter);
        assertNull(activity.binding.recyclerView.getAdapter());
        assertArrayEquals(bytes(2, 3), read(file));
    }

    @Test
    public void fileInfoShowsThePathAndBothLengths() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        shadowOf(activity).clickMenuItem(R.id.app_bar_info);
        // With no file open, info only shows a toast.
        assertEquals(string(R.string.no_file_opened), toast());

        File file = file("i.bin", new byte[10]);
        activity.openFile(file);
        deleteFirstByte();
        shadowOf(activity).clickMenuItem(R.id.app_bar_info);
        TextView message = alert().findViewById(android.R.id.message);
        // The info format is filled with the source path, then the source length 10 and the
        // working length 9, both as longs.
        assertEquals(String.format(string(R.string.info_format), file.getAbsolutePath(), 10L, 9L),
                message.getText().toString());
    }
}
