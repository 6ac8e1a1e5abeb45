/*
 * Robolectric tests that drive the editor's buttons and dialogs and check the resulting bytes.
 * Each test opens a small file, sets a selection and clicks a toolbar button. Where a menu
 * appears, it picks an item. It then compares the working copy, the copy file, the selection
 * bounds or the toast with expected values. The edit and apply helpers wrap two common steps:
 * opening the edit menu at a given item, and typing a value into the dialog before pressing Apply.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 6 (copy), 7 (cut), 8 (paste), 9 (delete), 10 (edit) and 11 (more). */
public class EditTest extends EditorTest {
    /**
     * Each byte equals its offset, so shifts and overwrites can be read straight off the expected
     * arrays.
     */
    private static final byte[] TEN = bytes(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);

    private void edit(int option) {
        click(activity.binding.btnEdit);
        choose(option);
    }

    /**
     * Types into the value field, then presses Apply in the same dialog.
     */
    private void apply(Dialog dialog, String value) {
        type(dialog, R.id.editValue, value);
        click(view(dialog, R.id.btnApply));
    }

    @Test
    public void copyPutsTheSelectionInTheCopyFile() throws Exception {
        open(file("c.bin", TEN));
        // The selection is inclusive: 2 to 4 covers three bytes, so the copy file holds 2, 3, 4.
        select(2, 4);
        click(activity.binding.btnCopy);
        assertEquals(string(R.string.copied), toast());
        assertArrayEquals(bytes(2, 3, 4), read(adapter().copyFile));
        // Copying leaves the working copy as it was.
        assertArrayEquals(TEN, workingCopy());
    }

    @Test
    public void cutCopiesAndRemovesTheSelection() throws Exception {
        open(file("c.bin", TEN));
        select(2, 4);
        click(activity.binding.btnCut);
        assertEquals(string(R.string.cutted), toast());
        assertArrayEquals(bytes(2, 3, 4), read(adapter().copyFile));
        assertArrayEquals(bytes(0, 1, 5, 6, 7, 8, 9), workingCopy());
        // After a cut the selection is cleared and its start reads -1.
        assertEquals(-1, adapter().selectionStart);
    }

    @Test
    public void pasteInsertsAfterTheSelectionOrOverwritesAtIt() throws Exception {
        open(file("p.bin", TEN));
        select(8, 9);
        click(activity.binding.btnCopy);
        select(1, 1);
        click(activity.binding.btnPaste);
        // Item 0 inserts after the selection. The copied 8, 9 go after offset 1, so they land at
        // offsets 2 and 3, and those become the new selection.
        choose(0);
        assertEquals(string(R.string.pasted), toast());
        assertArrayEquals(bytes(0, 1, 8, 9, 2, 3, 4, 5, 6, 7, 8, 9), workingCopy());
        assertEquals(2, adapter().selectionStart);
        assertEquals(3, adapter().selectionEnd);

        select(5, 5);
        click(activity.binding.btnPaste);
        // Item 1 overwrites from the selection start. The bytes at offsets 5 and 6, which held 3
        // and 4, become 8 and 9, and the selection moves to 5 to 6.
        choose(1);
        assertArrayEquals(bytes(0, 1, 8, 9, 2, 8, 9, 5, 6, 7, 8, 9), workingCopy());
        assertEquals(5, adapter().selectionStart);
        assertEquals(6, adapter().selectionEnd);

        // with nothing selected, an overwrite puts the bytes at the start and selects them
        click(activity.binding.btnClearSelection);
        click(activity.binding.btnPaste);
        choose(1);
        assertArrayEquals(bytes(8, 9, 0, 1, 8, 9, 2, 8, 9, 5, 6, 7, 8, 9), workingCopy());
        assertEquals(0, adapter().selectionStart);
        assertEquals(1, adapter().selectionEnd);
    }

    @Test
    public void deleteFillsTheSelectionWithZerosOrRemovesIt() throws Exception {
        open(file("d.bin", TEN));
        // Item 0 of the delete menu zero-fills offsets 1 to 3 in place, so the length stays 10.
        select(1, 3);
        click(activity.binding.btnDelete);
        choose(0);
        assertArrayEquals(bytes(0, 0, 0, 0, 4, 5, 6, 7, 8, 9), workingCopy());
        select(4, 8);
        click(activity.binding.btnDelete);
        // Item 1 removes offsets 4 to 8, five bytes, which leaves 0, 0, 0, 0, 9.
        choose(1);
        assertArrayEquals(bytes(0, 0, 0, 0, 9), workingCopy());
        // A row has 8 byte cells. The three past the end of the file are blank, and the text
        // column shows five dots followed by three spaces.
        assertEquals("00000000|00|00|00|00|09|  |  |  |.....   ", rowText(0));
    }

    @Test
    public void editOverwritesOrInsertsAValueTypedAsHexDecOrString() throws Exception {
        open(file("e.bin", TEN));
        click(activity.binding.btnEdit);
        // With no selection, the Edit button opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        select(1, 1);
        edit(0);
        Dialog dialog = dialog();
        TextView value = view(dialog, R.id.editValue);
        assertEquals(String.format(string(R.string.sample_format), "0f b 21 de ff 0 ae"),
                ((TextView) view(dialog, R.id.textSample)).getText().toString());
        // A value containing a non-hex character is expected to leave the field empty.
        type(dialog, R.id.editValue, "1g");
        assertEquals("", value.getText().toString());
        // Hex mode takes space-separated bytes in either case. Item 0 overwrites from offset 1, so
        // offsets 1 and 2 become aa and bb.
        apply(dialog, "aa BB");
        assertFalse(dialog.isShowing());
        assertArrayEquals(bytes(0, 0xaa, 0xbb, 3, 4, 5, 6, 7, 8, 9), workingCopy());

        select(0, 0);
        edit(1);
        dialog = dialog();
        click(view(dialog, R.id.radioDec));
        assertEquals(String.format(string(R.string.sample_format), "128 25 0 135 9 255"),
                ((TextView) view(dialog, R.id.textSample)).getText().toString());
        // In decimal mode hex letters are not accepted.
        type(dialog, R.id.editValue, "ff");
        assertEquals("", ((TextView) view(dialog, R.id.editValue)).getText().toString());
        // Item 1 inserts after offset 0. The decimal 300 keeps its low 8 bits, 300 minus 256 is
        // 44, so 65 and 44 land at offsets 1 and 2.
        apply(dialog, "65 300");
        assertArrayEquals(bytes(0, 65, 44, 0xaa, 0xbb, 3, 4, 5, 6, 7, 8, 9), workingCopy());

        select(11, 11);
        edit(1);
        dialog = dialog();
        click(view(dialog, R.id.radioString));
        apply(dialog, "Hi!");
        // String mode inserts the characters' byte values after the last offset, 11, and selects
        // the three new bytes, 12 to 14.
        assertArrayEquals(bytes(0, 65, 44, 0xaa, 0xbb, 3, 4, 5, 6, 7, 8, 9, 'H', 'i', '!'), workingCopy());
        assertEquals(12, adapter().selectionStart);
        assertEquals(14, adapter().selectionEnd);
    }

    @Test
    public void editFillsTheSelectionOrInsertsCountBytesOfAHexValue() throws Exception {
        open(file("f.bin", TEN));
        select(2, 5);
        edit(2);
        Dialog dialog = dialog();
        // The count starts at the selection length: 5 minus 2 plus 1 is 4.
        assertEquals("4", ((TextView) view(dialog, R.id.editCount)).getText().toString());
        // Item 2 fills four bytes from offset 2 with ff; the mixed case "fF" still parses.
        apply(dialog, "fF");
        assertArrayEquals(bytes(0, 1, 0xff, 0xff, 0xff, 0xff, 6, 7, 8, 9), workingCopy());

        select(0, 0);
        edit(3);
        dialog = dialog();
        type(dialog, R.id.editCount, "x");
        apply(dialog, "7");
        // An unparsable count gives the invalid_number toast and keeps the dialog open.
        assertEquals(string(R.string.invalid_number), toast());
        assertTrue(dialog.isShowing());
        type(dialog, R.id.editCount, "2");
        apply(dialog, "7");
        assertFalse(dialog.isShowing());
        // Item 3 inserts two bytes of 7 after offset 0, and the earlier ff run shifts right by
        // two.
        assertArrayEquals(bytes(0, 7, 7, 1, 0xff, 0xff, 0xff, 0xff, 6, 7, 8, 9), workingCopy());
    }

    @Test
    public void moreInsertsAValueOrCountBytesAtTheStartOrTheEnd() throws Exception {
        open(file("m.bin", bytes(5, 6)));
        click(activity.binding.btnMore);
        // On a two-byte file, item 0 inserts at the start and item 1 after the last byte, giving
        // 1, 5, 6, 9.
        choose(0);
        apply(dialog(), "01");
        click(activity.binding.btnMore);
        choose(1);
        apply(dialog(), "09");
        assertArrayEquals(bytes(1, 5, 6, 9), workingCopy());

        click(activity.binding.btnMore);
        choose(2);
        // Items 2 and 3 open with a count of 0, which would insert nothing, so a count is typed
        // first.
        type(dialog(), R.id.editCount, "2");
        apply(dialog(), "a");
        click(activity.binding.btnMore);
        choose(3);
        type(dialog(), R.id.editCount, "1");
        apply(dialog(), "b");
        // Two bytes of a go in at the start and one b after the last byte.
        assertArrayEquals(bytes(0xa, 0xa, 1, 5, 6, 9, 0xb), workingCopy());
    }
}
