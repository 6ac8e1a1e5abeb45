/*
 * Exercises the hex grid: how rows show bytes, how taps and long presses build a selection in each
 * select mode, how the select and go-to dialogs parse input, and how the first, last and go-to
 * buttons scroll. The selection is read from the adapter's selectionStart and selectionEnd,
 * highlighting from each cell's background colour, and scrolling from the layout manager's first
 * visible position.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;

import java.io.File;

/** Jobs 3 (view), 4 (select) and 5 (go to). */
public class ViewSelectGotoTest extends EditorTest {
    /**
     * Gives 0 for a cell with no background, so an unselected cell compares equal to 0; a
     * background that is not a ColorDrawable would throw ClassCastException.
     */
    private int background(int offset) {
        TextView cell = cell(offset);
        return cell.getBackground() == null ? 0 : ((ColorDrawable) cell.getBackground()).getColor();
    }

    /**
     * Calls row on the first visible position before reading that position again, so the value
     * returned is the one after that call.
     */
    private int firstRowShown() {
        row(((LinearLayoutManager) activity.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        return ((LinearLayoutManager) activity.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void rowsShowAddressHexAndAsciiWithTheLastRowBlankPastTheEnd() throws Exception {
        // Ten bytes at eight a row give two rows. In the ASCII column 00, 7F, FF and 0A show as
        // dots, while 7E, 20 and 7A show as tilde, space and z.
        open(file("v.bin", bytes('H', 'i', 0, 0x7f, 0xff, '~', ' ', 'z', 'A', 0x0a)));
        assertEquals(2, adapter().getItemCount());
        assertEquals("00000000|48|69|00|7F|FF|7E|20|7A|Hi...~ z", rowText(0));
        // The six bytes past the end leave blank hex cells and spaces in the ASCII column, so the
        // last row keeps the full width.
        assertEquals("00000008|41|0A|  |  |  |  |  |  |A.      ", rowText(1));
    }

    @Test
    public void tapStartsAndLongPressExtendsTheSelectionWhichIsHighlighted() throws Exception {
        open(file("s.bin", new byte[20]));
        int highlight = ContextCompat.getColor(activity, R.color.hex_selected_background);
        // In the default mode the tap at 12 starts the selection and the long press at 3 extends
        // it; the bounds are kept in order, so start is 3 and end 12 although 3 came second.
        cell(12).performClick();
        cell(3).performLongClick();
        idle();
        assertEquals(3, adapter().selectionStart);
        assertEquals(12, adapter().selectionEnd);
        // progressView is shown while a selection exists and hidden once it is cleared.
        assertEquals(View.VISIBLE, activity.binding.progressView.getVisibility());
        assertEquals(highlight, background(3));
        assertEquals(highlight, background(12));
        // Offset 13 lies one past the selection, showing the highlight ends at its last byte.
        assertEquals(0, background(13));

        // a tap starts a new selection in the default mode
        cell(5).performClick();
        assertEquals(5, adapter().selectionEnd);
        assertEquals(5, adapter().selectionStart);

        click(activity.binding.btnClearSelection);
        // -1 in selectionStart stands for no selection.
        assertEquals(-1, adapter().selectionStart);
        assertEquals(View.GONE, activity.binding.progressView.getVisibility());
        assertEquals(0, background(5));
    }

    @Test
    public void tapExtendsInClickModeAndLongPressStartsANewSelection() throws Exception {
        // Stored before open so the editor is in click mode when the file loads.
        pref("select_mode", "click");
        open(file("c.bin", new byte[20]));
        cell(2).performClick();
        cell(9).performClick();
        assertEquals(2, adapter().selectionStart);
        assertEquals(9, adapter().selectionEnd);
        cell(4).performLongClick();
        assertEquals(4, adapter().selectionStart);
        assertEquals(4, adapter().selectionEnd);
    }

    @Test
    public void selectDialogTakesHexBoundsInEitherOrderAndRejectsBadInput() throws Exception {
        open(file("r.bin", new byte[64]));
        // The dialog fills its start field with the current start in hex, so 0x11 shows as 11.
        select(0x11, 0x11);
        click(activity.binding.btnSelect);
        Dialog dialog = dialog();
        assertEquals("11", ((TextView) view(dialog, R.id.editStart)).getText().toString());
        // Bounds given as 2A then 1f are swapped into order, start 0x1f and end 0x2a; lower and
        // upper case hex are both taken.
        type(dialog, R.id.editStart, "2A");
        type(dialog, R.id.editEnd, "1f");
        click(view(dialog, R.id.btnSelect));
        assertFalse(dialog.isShowing());
        assertEquals(0x1f, adapter().selectionStart);
        assertEquals(0x2a, adapter().selectionEnd);

        click(activity.binding.btnSelect);
        dialog = dialog();
        // An end that does not parse brings the invalid-number toast and leaves the selection from
        // before, end 0x2a, in place.
        type(dialog, R.id.editEnd, "xyz");
        click(view(dialog, R.id.btnSelect));
        assertEquals(string(R.string.invalid_number_format), toast());
        assertEquals(0x2a, adapter().selectionEnd);
    }

    @Test
    public void goFirstGoLastAndGoToAnAddressInHexOrDecimal() throws Exception {
        // 4000 bytes at eight a row give 500 rows, 0 to 499.
        File big = file("g.bin", new byte[4000]);
        open(big);
        click(activity.binding.btnGoLast);
        assertTrue(firstRowShown() > 400);
        row(499);
        click(activity.binding.btnGoFirst);
        assertEquals(0, firstRowShown());

        click(activity.binding.btnGoTo);
        Dialog dialog = dialog();
        TextView address = view(dialog, R.id.editAddress);
        RadioButton dec = view(dialog, R.id.radioDec);
        assertEquals("0", address.getText().toString());
        // 0x7D0 is 2000, so switching the radio to decimal rewrites the field as 2000, and
        // switching back to hex gives 7D0 again.
        type(dialog, R.id.editAddress, "7D0");
        click(dec);
        assertEquals("2000", address.getText().toString());
        click(view(dialog, R.id.radioHex));
        assertEquals("7D0", address.getText().toString());
        click(dec);
        // Going to 2000 selects that one byte, and its row, 2000 / 8 = 250, is scrolled into view,
        // so the first row shown is past 200.
        click(view(dialog, R.id.btnGo));
        assertFalse(dialog.isShowing());
        assertEquals(2000, adapter().selectionStart);
        assertEquals(2000, adapter().selectionEnd);
        assertTrue(firstRowShown() > 200);
        row(250);

        // the last mode and address come back; a bad number is refused and the dialog stays
        click(activity.binding.btnGoTo);
        dialog = dialog();
        assertTrue(((RadioButton) view(dialog, R.id.radioDec)).isChecked());
        assertEquals("2000", ((TextView) view(dialog, R.id.editAddress)).getText().toString());
        // 12x does not parse as a decimal number, the mode the dialog reopened in.
        type(dialog, R.id.editAddress, "12x");
        click(view(dialog, R.id.btnGo));
        assertEquals(string(R.string.invalid_number_format), toast());
        assertTrue(dialog.isShowing());
    }
}
