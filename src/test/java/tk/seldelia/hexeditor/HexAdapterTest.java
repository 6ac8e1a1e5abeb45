/*
 * Calls HexAdapter's methods directly on an editor opened by a VIEW intent, then compares the
 * working copy and the selection with expected values. It covers value parsing, row count, insert
 * and overwrite offsets, delete and copy with and without a selection.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.HexAdapter;

/** The byte rules under the editing jobs: parsing values, offsets of insert, overwrite and delete. */
public class HexAdapterTest extends EditorTest {
    private ArrayList<Byte> parse(String text, int radix) throws Exception {
        ArrayList<Byte> bytes = new ArrayList<>();
        // A one-byte file is opened only to obtain an adapter whose parseBytes can be called.
        open(file("p.bin", new byte[1])).parseBytes(bytes, text, radix);
        return bytes;
    }

    @Test
    public void valuesParseAsSpaceSeparatedNumbersCutToBytes() throws Exception {
        // Tokens are split on spaces and parsed in the given radix; an unparsable token such as
        // "1x", or "a" in decimal, is skipped, and each value is cut to its low byte, so decimal
        // 300 becomes 44 and hex ff becomes -1.
        assertEquals(Arrays.asList((byte) 10, (byte) 2), parse("0A 1x 2", 16));
        assertEquals(Arrays.asList((byte) -1, (byte) 0xab), parse("ff AB", 16));
        assertEquals(Arrays.asList((byte) 44, (byte) 7), parse("300 7", 10));
        assertEquals(Arrays.asList((byte) 1), parse("1 a", 10));
        assertEquals(Arrays.asList(), parse("", 16));
        // A token beyond the parse range throws NumberFormatException instead of being skipped.
        assertThrows(NumberFormatException.class, () -> parse("123456789ab", 16));
    }

    @Test
    public void rowsRoundUpToWholeRowsOfEight() throws Exception {
        // Rows are rounded up: 17 bytes need rows for 0..7, 8..15 and 16, and an empty file gives
        // none.
        assertEquals(3, open(file("r.bin", new byte[17])).getItemCount());
        assertEquals(0, open(file("e.bin", new byte[0])).getItemCount());
    }

    @Test
    public void insertWithoutSelectionGoesToTheStartAndOverwriteMayGrowTheFile() throws Exception {
        HexAdapter adapter = open(file("i.bin", bytes(1, 2, 3)));
        // With no selection two 9s are inserted at offset 0 and the selection moves onto them,
        // 0..1.
        adapter.fillRange(2, (byte) 9, false);
        assertArrayEquals(bytes(9, 9, 1, 2, 3), workingCopy());
        assertEquals(0, adapter.selectionStart);
        assertEquals(1, adapter.selectionEnd);

        adapter.setSelection(4, 4);
        // Overwriting three bytes from offset 4 of a five-byte file replaces one byte and appends
        // two, growing the file to seven bytes with the selection at 4..6.
        adapter.fillRange(3, (byte) 7, true);
        assertArrayEquals(bytes(9, 9, 1, 2, 7, 7, 7), workingCopy());
        assertEquals(4, adapter.selectionStart);
        assertEquals(6, adapter.selectionEnd);

        // A count of zero leaves the working copy unchanged.
        adapter.fillRange(0, (byte) 5, true);
        assertArrayEquals(bytes(9, 9, 1, 2, 7, 7, 7), workingCopy());
    }

    @Test
    public void deleteUpToTheEndAndCopyWithoutSelection() throws Exception {
        HexAdapter adapter = open(file("d.bin", bytes(1, 2, 3, 4)));
        // Copying with no selection creates no copy file.
        adapter.copySelectionToFile();
        assertFalse(adapter.copyFile.exists());
        adapter.setSelection(0, 3);
        // Selection 0..3 covers all four bytes, so the working copy ends empty and the selection
        // is cleared to -1.
        adapter.deleteSelection();
        assertArrayEquals(new byte[0], workingCopy());
        assertEquals(-1, adapter.selectionStart);
        // copyStream rejects a source string that does not name a file location with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> adapter.copyStream("not a file", adapter.tempFile));
    }
}
