/*
 * Handler for the More button: when the activity has a hex adapter, it shows a titled list dialog
 * built from the more_options array and leaves the chosen entry to the listener set below. Without
 * an adapter the click is ignored and no dialog is built.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class MoreClickListener implements View.OnClickListener {
    public MoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HexAdapter hexAdapter = activity.hexAdapter;
        if (hexAdapter != null) {
            AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(activity);
            materialAlertDialogBuilder.setTitle(R.string.more);
            // Every choice from more_options goes to MoreChoiceListener, bound to this
            // adapter and activity.
            materialAlertDialogBuilder.setItems(R.array.more_options, new MoreChoiceListener(hexAdapter, activity));
            materialAlertDialogBuilder.show();
        }
    }

    public final MainActivity activity;
}
