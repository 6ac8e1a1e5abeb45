/*
 * Shared base for the Robolectric tests: each test writes its input files under a temporary
 * folder, starts MainActivity through start, then drives it as the user and the system would,
 * through drawer items, permission dialog results, picker results, dialog buttons and taps on hex
 * cells. It reads back the working copy, the source file, toasts and the text of laid-out rows.
 * Every action helper idles the main looper before returning, so work the activity posts runs
 * before the next assertion. Helpers that read activity state (adapter, row, cell, string, drawer)
 * need start to have run first, and leaveHost destroys every activity start recorded.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.HexAdapter;

/**
 * Starts MainActivity as Android would and plays the host's part: permission answers, picker
 * results, taps on the views the user sees.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTest {
    /**
     * A fresh folder is made before each test and deleted after it, so files written by file()
     * never carry over to the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every controller start creates is appended here, including second starts within one test, so
     * leaveHost can tear all of them down.
     */
    protected final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Only the latest start is kept here and in activity; earlier controllers are still reachable
     * through started.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /**
     * Any value that is not a Boolean is cast to String, so other types throw ClassCastException;
     * commit writes synchronously, so the value is stored before a following start reads it.
     */
    protected void pref(String key, Object value) {
        android.content.SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    /**
     * The name may hold subfolders, which mkdirs creates; Files.write replaces any existing
     * content.
     */
    protected File file(String name, byte[] bytes) throws Exception {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Each int keeps only its low 8 bits, so 255 and -1 both become byte -1, letting tests write
     * unsigned values without casts.
     */
    protected static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    protected static byte[] read(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }

    /**
     * setup runs the activity through create, start, resume and making it visible; the idle
     * afterwards runs work posted during startup, such as loading an intent's file.
     */
    protected MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        activity = controller.get();
        idle();
        return activity;
    }

    /** Starts the editor with the file handed in by a VIEW intent. */
    protected HexAdapter open(File file) {
        start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        return activity.hexAdapter;
    }

    /** Starts the editor and opens the document through drawer, permission and system picker. */
    protected HexAdapter openWithPicker(Uri document) {
        // The drawer's open item must ask for read permission first; the system picker is only
        // launched once that request is granted.
        start(new Intent(Intent.ACTION_MAIN));
        drawer(R.id.nav_file_open);
        ShadowActivity.PermissionsRequest request = grantPermissions();
        // The request code is checked as the value the activity passes with its read-permission
        // request.
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // This takes the intent the activity launched for a result, and the test answers it by
        // returning the document URI as result data, as a system picker would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        idle();
        return activity.hexAdapter;
    }

    protected HexAdapter adapter() {
        return activity.hexAdapter;
    }

    /**
     * The adapter's temp file holds edits that are not yet saved, so comparing it with
     * read(source) tells saved changes apart from pending ones.
     */
    protected byte[] workingCopy() throws Exception {
        return read(adapter().tempFile);
    }

    /**
     * Runs the tasks queued on the main looper up to now; results posted later by background
     * threads need another call, which waitFor provides.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work finish, running what it hands back to the main thread. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds with a 5 ms poll; each round also idles the main looper so
        // results that background work posts back to it are delivered, without which a condition
        // that waits on them would never become true.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
            idle();
        }
    }

    /** Ends what would outlive the test: its activities and the night mode. */
    @After
    public void leaveHost() {
        // Activities a test has already destroyed are skipped, so none is driven through destroy
        // twice.
        for (ActivityController<?> activity : started) {
            if (!activity.get().isDestroyed()) {
                activity.pause().stop().destroy();
            }
        }
        // The default night mode is process-wide state that outlives the activity, so it is reset
        // here for the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * The system answers the app's last permission request as Android does, through the result of
     * its permission dialog, and returns that request.
     */
    protected ShadowActivity.PermissionsRequest answerPermissions(int answer) {
        // Robolectric records a permission request both as the last request and as a started
        // activity with ACTION_REQUEST_PERMISSIONS, and the assertions below need both.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission request", request);
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        // Every requested permission gets the same answer.
        int[] answers = new int[request.requestedPermissions.length];
        Arrays.fill(answers, answer);
        // Only a grant is recorded on the application, so later permission checks pass; a denial
        // leaves the recorded permissions unchanged.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The result carries the names and answers in the extras the permission dialog returns, so
        // the activity receives it through its normal permission callback.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers));
        idle();
        return request;
    }

    protected ShadowActivity.PermissionsRequest grantPermissions() {
        return answerPermissions(PackageManager.PERMISSION_GRANTED);
    }

    protected void drawer(int itemId) {
        // performIdentifierAction runs the item's action as a selection would, without the drawer
        // being opened.
        activity.binding.navView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks an entry of the latest list dialog. */
    protected static void choose(int index) {
        // performItemClick needs a view, so the adapter builds one for that index, and the index
        // also serves as the row id.
        ListView list = alert().getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        idle();
    }

    protected static void answer(int which) {
        // which is one of DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL; a
        // button the dialog lacks comes back null and the click throws.
        alert().getButton(which).performClick();
        idle();
    }

    protected static void answerYes() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    protected static String toast() {
        // Gives null when no toast has been shown since the last reset, which tests use to prove
        // nothing was reported.
        return ShadowToast.getTextOfLatestToast();
    }

    protected String string(int id) {
        return activity.getString(id);
    }

    /** Taps the chooser's entry for the file. */
    protected static void pick(ListView list, File file) {
        // Entries are compared with File.equals, so the list's items must be File objects with the
        // same path; a missing entry fails the test instead of clicking nothing.
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(file)) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError(file + " is not listed");
    }

    protected static <T extends View> T view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    protected static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** Lays the hex list out again and returns the row that shows the given position. */
    protected ViewGroup row(int position) {
        // Measuring at the current size with EXACTLY specs and laying out again makes the
        // RecyclerView bind rows for data changed since the last pass; only rows that fit in its
        // height exist as children.
        RecyclerView list = activity.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children are matched by adapter position, not by child index, because the two need
            // not line up.
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                return (ViewGroup) list.getChildAt(i);
            }
        }
        throw new AssertionError("row " + position + " is not shown");
    }

    /** The row's texts: address, the 8 byte cells and the ASCII column, one space apart. */
    protected String rowText(int position) {
        ViewGroup row = row(position);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            // A bar goes before every child but the first, so the first row of a file holding
            // "ABC" reads "00000000|41|42|43|  |  |  |  |  |ABC     ".
            text.append(i == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText());
        }
        return text.toString();
    }

    protected TextView cell(int offset) {
        // The row is offset / 8 and the column offset % 8, so offset 13 is cell 5 of row 1.
        return row(offset / 8).findViewById(CELLS[offset % 8]);
    }

    /**
     * Cell ids in column order, indexed by offset % 8.
     */
    protected static final int[] CELLS = {R.id.hex_byte_0, R.id.hex_byte_1, R.id.hex_byte_2, R.id.hex_byte_3,
            R.id.hex_byte_4, R.id.hex_byte_5, R.id.hex_byte_6, R.id.hex_byte_7};

    /** Selects start..end the way a user does by default: a tap, then a long press. */
    protected void select(int start, int end) {
        // The tap sets the start and the long press extends to the end, so select(0, 0) selects
        // just the first byte.
        cell(start).performClick();
        cell(end).performLongClick();
        idle();
    }
}
