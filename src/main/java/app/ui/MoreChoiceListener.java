/*
 * Handles a four-item choice dialog. Items 0 and 1 open the edit dialog, and items 2 and 3 open
 * the insert/fill dialog. Each first sets the selection start and end to the same position.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;
import app.ui.HexInsertFillPopup;

public final class MoreChoiceListener implements DialogInterface.OnClickListener {
    public final HexAdapter hexAdapter;
    public final MainActivity activity;

    public MoreChoiceListener(HexAdapter hexAdapter, MainActivity activity) {
        this.hexAdapter = hexAdapter;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HexAdapter hexAdapter = this.hexAdapter;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(hexAdapter, "$hexAdapter");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Options 0 and 2 use position -1, options 1 and 3 the last byte of the file
        if (which == 0 || which == 1) {
            int position = -1;
            if (which == 1) {
                // Example: a 100-byte temp file gives 99. A missing temp file gives -1, the same
                // as items 0 and 2.
                position = (int) (hexAdapter.tempFile.exists() ? hexAdapter.tempFile.length() : 0) - 1;
            }
            hexAdapter.selectionStart = position;
            hexAdapter.selectionEnd = position;
            PopupEditHelper.showEditDialog(activity, hexAdapter, false);
        } else if (which == 2 || which == 3) {
            int position = -1;
            if (which == 3) {
                position = (int) (hexAdapter.tempFile.exists() ? hexAdapter.tempFile.length() : 0) - 1;
            }
            hexAdapter.selectionStart = position;
            hexAdapter.selectionEnd = position;
            HexInsertFillPopup.showInsertFillDialog(activity, hexAdapter, false, 0);
        }
    }
}
