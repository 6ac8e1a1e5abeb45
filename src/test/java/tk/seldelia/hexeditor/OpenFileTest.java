/*
 * Drives each way of opening a file: the drawer through the permission request and the system
 * picker, a denied permission, a file shared by SEND at start, the app's own chooser when
 * KEY_FILE_CHOOSER is set, and new intents arriving while edits are pending. In the last case the
 * dialog's positive, negative and neutral buttons save first, discard or cancel, and a failed save
 * keeps the current file.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;

/** Job 2: open a file from the drawer, by an intent, or over a file already open. */
public class OpenFileTest extends EditorTest {
    @Test
    public void drawerOpenGoesThroughThePermissionAndTheSystemPicker() throws Exception {
        File file = file("a.bin", "ABC".getBytes());
        openWithPicker(Uri.fromFile(file));
        // Bytes beyond the file show as two-space cells, and the ASCII column is padded with
        // spaces to eight characters.
        assertEquals("00000000|41|42|43|  |  |  |  |  |ABC     ", rowText(0));
    }

    @Test
    public void aDeniedPermissionOpensNothing() {
        start(new Intent(Intent.ACTION_MAIN));
        drawer(R.id.nav_file_open);
        answerPermissions(PackageManager.PERMISSION_DENIED);
        // A denial launches no picker, shows no dialog and leaves no adapter.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(dialog());
        assertNull(adapter());
    }

    @Test
    public void aFileSharedAtStartShows() throws Exception {
        File file = file("shared.bin", "ok".getBytes());
        // A stream shared by SEND opens as a VIEW intent does.
        start(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)));
        assertEquals("00000000|6F|6B|  |  |  |  |  |  |ok      ", rowText(0));
    }

    @Test
    public void forcedChooserBrowsesFoldersAndPicksAFile() throws Exception {
        File sdCard = Environment.getExternalStorageDirectory();
        File target = new File(sdCard, "docs/b.bin");
        target.getParentFile().mkdirs();
        java.nio.file.Files.write(target.toPath(), "xyz".getBytes());
        // With this preference set the app shows its own chooser dialog instead of the system
        // picker.
        pref(MainActivity.KEY_FILE_CHOOSER, true);
        start(new Intent(Intent.ACTION_MAIN));
        drawer(R.id.nav_file_open);
        grantPermissions();

        Dialog chooser = dialog();
        ListView list = view(chooser, R.id.listView);
        TextView path = view(chooser, R.id.textView);
        Button back = view(chooser, R.id.btnBack);
        // Picking a folder lists it and shows its path; back returns one folder up, and the
        // devices button returns to the roots with their label as path.
        pick(list, sdCard);
        assertEquals(sdCard.getAbsolutePath(), path.getText().toString());
        pick(list, target.getParentFile());
        assertEquals(target.getParent(), path.getText().toString());
        click(back);
        assertEquals(sdCard.getAbsolutePath(), path.getText().toString());
        click(view(chooser, R.id.btnDevices));
        assertEquals(string(R.string.devices), path.getText().toString());
        pick(list, sdCard);
        pick(list, target.getParentFile());
        // Picking a file closes the chooser and opens it, with currentSource set to that File.
        pick(list, target);

        assertFalse(chooser.isShowing());
        assertEquals(target, activity.currentSource);
        assertEquals("00000000|78|79|7A|  |  |  |  |  |xyz     ", rowText(0));
    }

    @Test
    public void anotherFileAsksToSaveFirstDiscardOrCancel() throws Exception {
        File first = file("first.bin", bytes(1, 2, 3));
        File second = file("second.bin", bytes(4, 5));
        File third = file("third.bin", bytes(6));
        open(first);
        select(0, 0);
        click(activity.binding.btnDelete);
        // choose(1) takes the second entry of the list the delete button shows, which removes the
        // selected byte, as the saved result (2, 3) confirms.
        choose(1);

        // a file shared to the open editor: cancel keeps the first one
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(second));
        // newIntent hands the SEND to the running activity, and the pending edit makes it ask
        // before switching.
        controller.newIntent(send);
        idle();
        // The neutral button cancels, keeping the first file open.
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Uri.fromFile(first), adapter().source);

        // save first: the edit lands in the first file, then the second one opens
        controller.newIntent(send);
        idle();
        // The positive button saves the first file, then opens the second.
        answerYes();
        assertArrayEquals(bytes(2, 3), read(first));
        assertEquals(Uri.fromFile(second), adapter().source);
        assertArrayEquals(bytes(4, 5), workingCopy());

        // discard: the edit is dropped
        select(0, 0);
        click(activity.binding.btnDelete);
        choose(1);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(third)));
        idle();
        // The negative button drops the edit to the second file, opens the third, and launches
        // nothing else.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertArrayEquals(bytes(4, 5), read(second));
        assertArrayEquals(bytes(6), workingCopy());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedSaveBeforeAnotherFileSaysSoAndKeepsTheEdits() throws Exception {
        File first = file("first.bin", bytes(1, 2, 3));
        open(first);
        select(0, 0);
        click(activity.binding.btnDelete);
        choose(1);
        // Replacing the file with a folder makes writing to it fail.
        first.delete();
        first.mkdir();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file("second.bin", bytes(4)))));
        idle();
        answerYes();
        // After the failed save the first file stays open with its edits still in the working
        // copy.
        assertEquals(string(R.string.file_save_error), toast());
        assertEquals(Uri.fromFile(first), adapter().source);
        assertArrayEquals(bytes(2, 3), workingCopy());
    }
}
