/*
 * Shows a byte source in a hex view by copying it into a working file in the cache directory and
 * binding it as rows of eight bytes, each row with an address, hex cells and ASCII text. Edits
 * never touch the source directly: copy, fill, insert, overwrite and delete work on the working
 * file through a RandomAccessFile and its channel, with a second cache file acting as the
 * clipboard. Only saveTempToSource or exportTo write the result out. The selection is held as
 * inclusive byte offsets, and most changes end with setSelection, which reports the range to the
 * listener.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import tk.seldelia.hexeditor.R;

public final class HexAdapter extends RecyclerView.Adapter<HexAdapter.ByteViewHolder> {

    /**
     * Background for bytes inside the selection; the other cells get 0, which is transparent.
     */
    public final int highlightColor;
    /**
     * Read by HexLongClickListener for the select_mode setting.
     */
    public final SharedPreferences prefs;
    /**
     * Where the bytes came from and where saveTempToSource writes; copyStream accepts only a File
     * or a Uri here.
     */
    public Object source;
    public androidx.appcompat.app.AppCompatActivity activity;
    public Function2<? super Integer, ? super Integer, kotlin.Unit> selectionListener;
    /**
     * Open read-write on tempFile and replaced on each loadSource; every row bind and edit goes
     * through it.
     */
    public RandomAccessFile randomFile;
    public kotlinx.coroutines.Job pendingJob;
    /**
     * Working copy that all rows are read from and all edits change.
     */
    public File tempFile;
    /**
     * Clipboard file: copySelectionToFile and fillRange write it, and commitEdits reads it.
     */
    public File copyFile;
    /**
     * Both bounds at -1 means nothing is selected; otherwise they are inclusive offsets into the
     * working file.
     */
    public int selectionStart;
    public int selectionEnd;

    /**
     * Holds one row's address view, ASCII view and eight byte cells, stored as columns 0 to 7 in
     * order.
     */
    public static final class ByteViewHolder extends RecyclerView.ViewHolder {
        public TextView addressView;
        public TextView[] byteViews;
        public TextView asciiView;

        public ByteViewHolder(View view) {
            super(view);
            byteViews = new TextView[8];

            View findViewById = view.findViewById(R.id.hex_address);
            addressView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.hex_ascii);
            asciiView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.hex_byte_0);
            byteViews[0] = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.hex_byte_1);
            byteViews[1] = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.hex_byte_2);
            byteViews[2] = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.hex_byte_3);
            byteViews[3] = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.hex_byte_4);
            byteViews[4] = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.hex_byte_5);
            byteViews[5] = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.hex_byte_6);
            byteViews[6] = (TextView) findViewById9;
            View findViewById10 = view.findViewById(R.id.hex_byte_7);
            byteViews[7] = (TextView) findViewById10;
        }

    }

    /**
     * The selection fields are set to -1 and selectionListener is assigned before loadSource,
     * because loadSource calls setSelection, which invokes the listener.
     */
    public HexAdapter(androidx.appcompat.app.AppCompatActivity activity, Object source, Function2<? super Integer, ? super Integer, kotlin.Unit> selectionListener) {
        this.activity = activity;
        this.selectionListener = selectionListener;
        highlightColor = androidx.core.content.ContextCompat.getColor(activity, R.color.hex_selected_background);
        prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        tempFile = new File(this.activity.getCacheDir(), "temp.bin");
        copyFile = new File(this.activity.getCacheDir(), "copy.bin");
        selectionStart = -1;
        selectionEnd = -1;

        loadSource(source);
    }

    @Override
    public int getItemCount() {
        // One row per 8 bytes, rounded up: a 17-byte file gives ceil(2.125) = 3 rows with one byte
        // in the last, and an empty file gives none.
        return (int) Math.ceil(((double) tempFile.length()) / 8.0d);
    }

    @Override
    public ByteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hex_adapter_item, parent, false);
        return new ByteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ByteViewHolder byteViewHolder, int position) {
        try {
            // The row address is the offset of its first byte in 8 hex digits, so row 3 shows
            // 00000018.
            byteViewHolder.addressView.setText(String.format("%08X", position * 8));
            char[] asciiChars = new char[8];
            RandomAccessFile rFile = randomFile;
            if (rFile != null) {
                // Moves the file pointer to the row start; each readByte below then advances it by
                // one column.
                rFile.seek(position * 8);
                int index = 0;
                for (TextView textView : byteViewHolder.byteViews) {
                    int next = index + 1;
                    try {
                        byte value = rFile.readByte();
                        // Java bytes are signed, so only 32..126 print as themselves. Values from
                        // 0x80 up are negative and show as a dot, like control codes.
                        asciiChars[index] = (32 <= value && value <= 126) ? (char) value : '.';
                        Object[] args = {Byte.valueOf(value)};
                        // %X on a negative Byte prints the unsigned value, so -1 becomes FF.
                        String hex = String.format("%02X", Arrays.copyOf(args, args.length));
                        textView.setText(hex);
                        // Absolute offset of this cell. It is highlighted when selectionStart <=
                        // offset <= selectionEnd; with no selection both bounds are -1, so no
                        // offset matches.
                        int offset = ((byteViewHolder.getLayoutPosition() * 8) + index);
                        textView.setBackgroundColor((offset > selectionEnd || selectionStart > offset) ? 0 : highlightColor);
                    } catch (Throwable e) {
                        // past the end of the file: blank out the rest of the row
                        if (e instanceof EOFException && index <= 7) {
                            // Blanks every column from the failing one through column 7. The "  "
                            // text is what the listener loop below checks.
                            while (true) {
                                int nextIndex = index + 1;
                                asciiChars[index] = ' ';
                                byteViewHolder.byteViews[index].setText("  ");
                                byteViewHolder.byteViews[index].setBackgroundColor(0);
                                if (nextIndex > 7) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                    }
                    index = next;
                }
                byteViewHolder.asciiView.setText(asciiChars, 0, 8);
            }
        } catch (Throwable e) {
            // Other failures, such as an I/O error, are logged, and the row keeps whatever was set
            // before the failure.
            Log.e(HexAdapter.class.getName(), e.getMessage(), e);
        }

        // Listeners are attached only to columns holding a byte. Blank cells lose the ones that a
        // reused row had.
        int index = 0;
        for (TextView textView2 : byteViewHolder.byteViews) {
            if (Objects.equals(textView2.getText(), "  ")) {
                textView2.setOnClickListener(null);
                textView2.setOnLongClickListener(null);
            } else {
                textView2.setOnClickListener(new HexItemClickListener(this, byteViewHolder, index));
                textView2.setOnLongClickListener(new HexLongClickListener(this, byteViewHolder, index));
            }
            index++;
        }
    }

    /**
     * Failures are ignored here; loadSource creates a fresh file right after calling this.
     */
    public final void deleteTempFile() {
        try {
            if (tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Throwable ignored) {
            // best-effort cleanup
        }
    }

    /**
     * Moves the selection end to the tapped byte, or starts a selection if none exists. A tap
     * before the start swaps the bounds: start 20 and a tap at 12 give 12..20, and a later extend
     * then treats 12 as the start.
     */
    public final void extendSelection(ByteViewHolder byteViewHolder, int index) {
        if (selectionStart == -1) {
            startSelection(byteViewHolder, index);
            return;
        }
        selectionEnd = (byteViewHolder.getLayoutPosition() * 8) + index;
        int end = selectionEnd;
        int start = selectionStart;
        if (end < start) {
            selectionStart = end;
            selectionEnd = start;
        }
        setSelection(selectionStart, selectionEnd);
        // A full refresh redraws the highlight on every visible row.
        notifyDataSetChanged();
    }

    /**
     * Selects only the tapped byte at offset row * 8 + column, so row 2, column 5 gives 21..21.
     */
    public final void startSelection(ByteViewHolder byteViewHolder, int index) {
        selectionStart = (byteViewHolder.getLayoutPosition() * 8) + index;
        int offset = selectionStart;
        selectionEnd = offset;
        setSelection(offset, offset);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void fillRange(int range, byte value, boolean overwrite) throws IOException {
        // A count below 1 leaves both the clipboard and the working file unchanged.
        if (range < 1) {
            return;
        }
        byte[] bytes = new byte[range];
        Arrays.fill(bytes, value);
        // The fill bytes replace the clipboard, so anything copied earlier is gone, and
        // commitEdits places them as it would pasted data.
        if (copyFile.exists()) {
            copyFile.delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(copyFile)) {
            fileOutputStream.write(bytes);
        }
        commitEdits(overwrite);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadSource(Object source) {
        try {
            this.source = source;
            setSelection(-1, -1);
            deleteTempFile();
            // createNewFile returns false when the file still exists, for example when the ignored
            // delete above did not succeed.
            if (!tempFile.createNewFile()) {
                throw new Exception("Temp file creation failed!");
            }
            copyStream(source, tempFile);
            if (randomFile != null) {
                randomFile.close();
            }
            randomFile = new RandomAccessFile(tempFile, "rw");
            notifyDataSetChanged();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes the selected bytes, inclusive at both ends, into the clipboard file, so selection
     * 5..7 copies three bytes. Does nothing when nothing is selected.
     */
    public final void copySelectionToFile() throws IOException {
        if (selectionStart == -1) {
            return;
        }
        if (copyFile.exists()) {
            copyFile.delete();
        }
        FileChannel channel = new RandomAccessFile(copyFile, "rw").getChannel();
        RandomAccessFile rFile = randomFile;
        rFile.seek(0L);
        RandomAccessFile rFile2 = randomFile;
        rFile2.getChannel().transferTo(selectionStart, (selectionEnd - selectionStart) + 1, channel);
        channel.close();
    }

    /**
     * Each side must be a File or a Uri; anything else throws IllegalArgumentException. Uri
     * streams come from the content resolver. Both streams are closed by the try blocks, and
     * copying runs in 8 KiB chunks until read returns -1.
     */
    public final void copyStream(Object from, Object to) {
        try {
            InputStream input;
            OutputStream output;
            if (from instanceof File) {
                input = new FileInputStream((File) from);
            } else {
                if (!(from instanceof Uri)) {
                    throw new IllegalArgumentException();
                }
                input = activity.getContentResolver().openInputStream((Uri) from);
            }
            try (InputStream inputStream = input) {
                if (!(to instanceof File)) {
                    if (to instanceof Uri) {
                        // Mode "wt" opens for writing with truncation, so a shorter result leaves
                        // none of the target's old bytes behind.
                        output = activity.getContentResolver().openOutputStream((Uri) to, "wt");
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    output = new FileOutputStream((File) to);
                }
                try (OutputStream outputStream = output) {
                    byte[] buffer = new byte[8 * 1024];
                    int read = inputStream.read(buffer);
                    while (read >= 0) {
                        outputStream.write(buffer, 0, read);
                        read = inputStream.read(buffer);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Appends one byte to bytes for each number in text, read in the given radix. Radix 16 accepts
     * 0-9 and A-F in either case, and any other radix accepts 0-9 only. Trace for "1F 2G 30" in
     * radix 16: 1F gives 31, the 2 is dropped at G, and 30 gives 48. The cast keeps the low 8
     * bits, so FF becomes -1.
     */
    public final void parseBytes(ArrayList<Byte> bytes, String text, int radix) {
        String digits = "0123456789";
        if (radix == 16) {
            digits = "0123456789" + "ABCDEFabcdef";
        }
        StringBuilder builder = new StringBuilder();
        int index = 0;
        int last = text.length() - 1;
        // Empty text adds nothing.
        if (last < 0) {
            return;
        }
        while (true) {
            int next = index + 1;
            char c = text.charAt(index);
            boolean isDigit = digits.contains(String.valueOf(c));
            if (isDigit) {
                builder.append(c);
            }
            // a number ends at a space or at the end of the text; any other character discards it
            if (!isDigit || index == text.length() - 1) {
                // At the last character any pending digits are still converted, even when that
                // character is not a digit, so "12x" yields 12.
                if (c == ' ' || index == text.length() - 1) {
                    boolean hasToken = builder.length() > 0;
                    if (hasToken) {
                        String token = builder.toString();
                        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
                            throw new IllegalArgumentException("Invalid radix: " + radix);
                        }
                        bytes.add(Byte.valueOf((byte) Integer.parseInt(token, radix)));
                        builder.delete(0, builder.length());
                    }
                } else {
                    builder.delete(0, builder.length());
                }
            }
            if (next > last) {
                return;
            }
            index = next;
        }
    }

    /**
     * Does nothing if copyFile is absent. With write and a selection, copyFile's bytes overwrite
     * from selectionStart. Otherwise they are inserted after selectionStart, or at offset 0 when
     * nothing is selected. Afterwards the new bytes are selected. For example, 4 bytes at start 10
     * give 10..13 for an overwrite and 11..14 for an insert, and 0..3 with nothing selected.
     */
    public final void commitEdits(boolean write) throws IOException {
        if (!copyFile.exists()) {
            return;
        }
        // Channel over the clipboard bytes; it is closed once the edit is written.
        FileChannel channel = new RandomAccessFile(copyFile, "rw").getChannel();
        RandomAccessFile rFile = randomFile;
        FileChannel channel2 = rFile.getChannel();
        if (write && selectionStart >= 0) {
            // overwrite starting at the selection
            channel2.position(selectionStart);
            channel.transferTo(0L, channel.size(), channel2);
        } else {
            // insert after the selection start by rebuilding the file from a backup copy
            File file = new File(tempFile.getParent(), "temp.bin3");
            // The insert path copies the whole working file aside, empties the working file, then
            // writes the prefix, the clipboard bytes and the remainder back in that order.
            copyStream(tempFile, file);
            FileChannel channel3 = new RandomAccessFile(file, "r").getChannel();
            RandomAccessFile rFile2 = randomFile;
            rFile2.seek(0L);
            channel2.truncate(0L);
            int start = selectionStart;
            if (start >= 0) {
                // Keeps bytes 0 through start inclusive, so start 10 writes 11 bytes before the
                // inserted data.
                channel3.transferTo(0L, start + 1, channel2);
            }
            channel.transferTo(0L, channel.size(), channel2);
            // The rest begins at start + 1, which is 0 with no selection, so in that case the
            // whole old file follows the inserted bytes.
            channel3.transferTo(selectionStart + 1, channel3.size(), channel2);
            channel3.close();
            file.delete();
        }
        channel.close();
        if (write && selectionStart >= 0) {
            setSelection(selectionStart, (selectionStart + ((int) copyFile.length())) - 1);
        } else {
            int start = selectionStart;
            setSelection(start + 1, start + ((int) copyFile.length()));
        }
    }

    /**
     * Removes the selected bytes by copying the file aside, emptying the working file and writing
     * back the part before start and the part after end. With 20 bytes and selection 5..7 it keeps
     * 0..4 and 8..19, 17 bytes in all, then clears the selection.
     */
    public final void deleteSelection() throws IOException {
        if (selectionStart == -1) {
            return;
        }
        File file = new File(tempFile.getParent(), "temp.bin2");
        copyStream(tempFile, file);
        FileChannel fChannel = new RandomAccessFile(file, "r").getChannel();
        RandomAccessFile rFile = randomFile;
        FileChannel channel = rFile.getChannel();
        RandomAccessFile rFile2 = randomFile;
        rFile2.seek(0L);
        RandomAccessFile rFile3 = randomFile;
        rFile3.getChannel().truncate(0L);
        int start = selectionStart;
        // A selection starting at 0 has no prefix to keep.
        if (start > 0) {
            fChannel.transferTo(0L, start, channel);
        }
        fChannel.transferTo(selectionEnd + 1, fChannel.size(), channel);
        fChannel.close();
        file.delete();
        setSelection(-1, -1);
    }

    /**
     * Closes the working file; the adapter is not used after this.
     */
    public final void close() {
        try {
            randomFile.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes the edited working file back over source, which must be a File or a Uri.
     */
    public final void saveTempToSource() {
        copyStream(tempFile, source);
    }

    public final void exportTo(Object target) {
        // An existing target file is deleted first, so the copy starts from an empty file.
        if (target instanceof File && ((File) target).exists()) {
            ((File) target).delete();
        }
        copyStream(tempFile, target);
    }

    /**
     * Sets both bounds together and reports them to selectionListener, including -1, -1 for no
     * selection. Redrawing the rows is left to the caller.
     */
    public final void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
        selectionListener.invoke(Integer.valueOf(start), Integer.valueOf(end));
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
