/*
 * Handles a choice from a four-item dialog list for the adapter's selection. Items 0 and 1 open
 * the edit dialog with overwrite true or false, items 2 and 3 open the insert/fill dialog, and any
 * other index does nothing.
 */
package app.ui;

import android.content.DialogInterface;

import app.ui.HexInsertFillPopup;

import tk.seldelia.hexeditor.MainActivity;

public final class PopupChoiceListener implements DialogInterface.OnClickListener {
    public final HexAdapter hexAdapter;
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HexAdapter hexAdapter = this.hexAdapter;
        MainActivity mainActivity = this.activity;
        // Inclusive selection length, clamped at zero: start 4 and end 7 give 4. Only item 2 uses
        // it.
        int max = Math.max((hexAdapter.selectionEnd - hexAdapter.selectionStart) + 1, 0);
        if (i == 0) {
            PopupEditHelper.showEditDialog(mainActivity, hexAdapter, true);
        } else if (i == 1) {
            PopupEditHelper.showEditDialog(mainActivity, hexAdapter, false);
        } else if (i == 2) {
            HexInsertFillPopup.showInsertFillDialog(mainActivity, hexAdapter, true, max);
        } else if (i == 3) {
            HexInsertFillPopup.showInsertFillDialog(mainActivity, hexAdapter, false, 0);
        }
    }

    public PopupChoiceListener(HexAdapter hexAdapter, MainActivity mainActivity) {
        this.hexAdapter = hexAdapter;
        this.activity = mainActivity;
    }
}
