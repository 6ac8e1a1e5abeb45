/*
 * Drives search through the search button. The first press shows the query dialog; later presses
 * show a list whose entries are used here as 0 for a new query, 1 to search again from the start
 * and 2 for the next hit. Each search runs as a coroutine Job kept in pendingJob while a progress
 * dialog shows, and the tests wait until both are done before reading the selection or a toast.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import kotlinx.coroutines.Job;

/** Job 12: search in HEX, DEC or String, again, next, or cancel it. */
public class SearchTest extends EditorTest {
    /** Fills the search dialog and waits until the search hands back its result. */
    private void search(int format, String text) throws Exception {
        // format is the id of the radio button for HEX, DEC or String.
        Dialog dialog = dialog();
        click(view(dialog, format));
        type(dialog, R.id.editQuery, text);
        click(view(dialog, R.id.btnSearch));
        finish();
    }

    private void finish() throws Exception {
        // The progress dialog and the job are taken before waiting, since the latest dialog may
        // change once the search ends.
        Dialog progress = dialog();
        Job job = adapter().pendingJob;
        waitFor(() -> job.isCompleted() && !progress.isShowing());
    }

    private void option(int which) throws Exception {
        click(activity.binding.btnSearch);
        choose(which);
        // Entry 0 only opens the query dialog and starts no job, so there is nothing to wait for.
        if (which != 0) {
            finish();
        }
    }

    @Test
    public void searchSelectsTheFirstHitThenSearchesNextAgainOrAnew() throws Exception {
        // "AB" occurs at offsets 2, 6 and 9, so the first search selects 2..3 and each next moves
        // on.
        open(file("s.bin", "xxABxxABxAB".getBytes()));
        click(activity.binding.btnSearch);
        search(R.id.radioHex, "41 42");
        assertEquals(2, adapter().selectionStart);
        assertEquals(3, adapter().selectionEnd);

        option(2);
        assertEquals(6, adapter().selectionStart);
        option(2);
        assertEquals(9, adapter().selectionStart);
        ShadowToast.reset();
        option(2);
        // Past the last hit, next reports not found and keeps the selection at 9.
        assertEquals(string(R.string.not_found), toast());
        assertEquals(9, adapter().selectionStart);

        option(1);
        assertEquals(2, adapter().selectionStart);
        option(0);
        search(R.id.radioString, "xA");
        assertEquals(1, adapter().selectionStart);
        assertEquals(2, adapter().selectionEnd);
        option(0);
        // Decimal 66 and 120 are 'B' and 'x', which first occur together at offset 3.
        search(R.id.radioDec, "66 120");
        assertEquals(3, adapter().selectionStart);
    }

    @Test
    public void searchFallsBackOnPartialMatchesAndFindsHitsAtTheEnd() throws Exception {
        // "AAB" is found at 1 although a partial match starts at 0, and "ABABAC" ends on the last
        // byte, at 4..9.
        open(file("k.bin", "AAABABABAC".getBytes()));
        click(activity.binding.btnSearch);
        type(dialog(), R.id.editQuery, "zz");
        // The field drops characters its current format does not accept, so "zz" leaves it empty.
        assertEquals("", ((android.widget.TextView) view(dialog(), R.id.editQuery)).getText().toString());
        search(R.id.radioString, "AAB");
        assertEquals(1, adapter().selectionStart);
        option(0);
        search(R.id.radioHex, "41 42 41 42 41 43");
        assertEquals(4, adapter().selectionStart);
        assertEquals(9, adapter().selectionEnd);

        ShadowToast.reset();
        option(2);
        assertEquals(string(R.string.not_found), toast());
        ShadowToast.reset();
        option(0);
        // An empty query finds nothing and says so.
        search(R.id.radioHex, "");
        assertEquals(string(R.string.not_found), toast());
    }

    @Test
    public void cancelStopsALongSearch() throws Exception {
        // Four MiB of zeros never match 01, so the search runs long enough to be cancelled.
        open(file("big.bin", new byte[4 << 20]));
        click(activity.binding.btnSearch);
        Dialog dialog = dialog();
        type(dialog, R.id.editQuery, "01");
        click(view(dialog, R.id.btnSearch));
        Dialog progress = dialog();
        Job job = adapter().pendingJob;
        assertTrue(progress.isShowing());

        // Cancelling hides the progress dialog and cancels the job; once it completes there is no
        // toast and no selection.
        click(view(progress, R.id.btnCancel));
        assertFalse(progress.isShowing());
        assertTrue(job.isCancelled());
        waitFor(job::isCompleted);
        assertNull(toast());
        assertEquals(-1, adapter().selectionStart);
    }
}
