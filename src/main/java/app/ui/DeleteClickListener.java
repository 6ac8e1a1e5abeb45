/*
 * Delete button handler that, once the activity has a hex adapter, opens a titled list dialog of
 * the delete options from the edit_delete array. The deletion itself is left to the chosen item's
 * listener; this class only builds and shows the dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class DeleteClickListener implements View.OnClickListener {
    public DeleteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HexAdapter hexAdapter = activity.hexAdapter;
        // With no adapter the button does nothing and no dialog appears.
        if (hexAdapter != null) {
            AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(activity);
            materialAlertDialogBuilder.setTitle(R.string.delete);
            // Every choice in edit_delete goes to DeleteChoiceListener, which gets both the
            // activity and this adapter.
            materialAlertDialogBuilder.setItems(R.array.edit_delete, new DeleteChoiceListener(activity, hexAdapter));
            materialAlertDialogBuilder.show();
        }
    }

    public final MainActivity activity;
}
