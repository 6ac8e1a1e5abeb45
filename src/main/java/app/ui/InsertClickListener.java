/*
 * Confirm handler for the insert dialog. It reads the typed value and the checked format and turns
 * the value into bytes: HEX and DEC are parsed by the adapter in base 16 or 10, while String takes
 * the low byte of each character. The bytes are written to the adapter's copy file and committed,
 * then the list is refreshed and the dialog closed. The insertMode flag chosen when the dialog was
 * built goes straight to commitEdits.
 */
package app.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import databinding.InsertDialogBinding;
import tk.seldelia.hexeditor.R;

public final class InsertClickListener implements View.OnClickListener {
    public InsertClickListener(InsertDialogBinding insertDialogBinding, HexAdapter hexAdapter, boolean insertMode, Dialog dialog) {
        this.binding = insertDialogBinding;
        this.hexAdapter = hexAdapter;
        this.insertMode = insertMode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        boolean isEmpty;
        InsertDialogBinding insertDialogBinding = this.binding;
        HexAdapter hexAdapter = this.hexAdapter;
        boolean insertMode = this.insertMode;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(insertDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(hexAdapter, "$hexAdapter");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        String value = ((EditText) insertDialogBinding.editValue).getText().toString();
        // With neither HEX nor DEC checked, the value is treated as a plain string.
        String format = ((RadioButton) insertDialogBinding.radioHex).isChecked() ? "HEX" : ((RadioButton) insertDialogBinding.radioDec).isChecked() ? "DEC" : "String";
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        // An empty value closes the dialog without touching the adapter or refreshing the list.
        if (isEmpty || format.length() == 0) {
            dialog.dismiss();
            return;
        }
        insert:
        {
            try {
                ArrayList<Byte> bytes = new ArrayList<>();
                if (Intrinsics.areEqual(format, "HEX") || Intrinsics.areEqual(format, "DEC")) {
                    // parseBytes fills the list in place; the radix is 16 for HEX and 10 for DEC.
                    hexAdapter.parseBytes(bytes, value, Intrinsics.areEqual(format, "HEX") ? 16 : 10);
                } else {
                    char[] charArray = value.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "(this as java.lang.String).toCharArray()");
                    for (char c : charArray) {
                        // The cast keeps only the low 8 bits, so 'A' becomes 0x41 and a character
                        // above 255 such as 'Ā' (0x100) becomes 0.
                        bytes.add(Byte.valueOf((byte) c));
                    }
                }
                // Nothing parsed: close without refreshing the view
                if (bytes.size() == 0) {
                    break insert;
                }
                // Unboxes the list into an array for a single write; last would be -1 only for an
                // empty list, which the check above already rules out.
                byte[] buf = new byte[bytes.size()];
                int last = bytes.size() - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        Object element = bytes.get(i);
                        Intrinsics.checkNotNullExpressionValue(element, "bytes[i]");
                        buf[i] = ((Number) element).byteValue();
                        if (next > last) {
                            break;
                        }
                        i = next;
                    }
                }
                // An existing copy file is deleted before the stream recreates it with only the
                // new bytes.
                if (hexAdapter.copyFile.exists()) {
                    hexAdapter.copyFile.delete();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(hexAdapter.copyFile)) {
                    fileOutputStream.write(buf);
                }
                // commitEdits runs only after try-with-resources has closed the stream, so it sees
                // the complete copy file.
                hexAdapter.commitEdits(insertMode);
            } catch (Exception e) {
                Log.e("InsertError", e.getMessage(), e);
                // Bad numbers get an invalid-number toast and every other failure is reported as a
                // file I/O error; the list is still refreshed and the dialog still closes.
                Toast.makeText(dialog.getContext(), e instanceof NumberFormatException ? R.string.invalid_number : R.string.file_io_error, Toast.LENGTH_LONG).show();
            }
            hexAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }

    public final InsertDialogBinding binding;
    public final HexAdapter hexAdapter;
    public final boolean insertMode;
    public final Dialog dialog;
}
