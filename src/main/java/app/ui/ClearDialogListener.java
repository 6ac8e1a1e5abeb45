/*
 * Click handler for a dialog button that stops the hex adapter's pending background job, if there
 * is one, and closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class ClearDialogListener implements View.OnClickListener {
    public final HexAdapter hexAdapter;
    public final Dialog dialog;

    public ClearDialogListener(HexAdapter hexAdapter, Dialog dialog) {
        this.hexAdapter = hexAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HexAdapter hexAdapter = this.hexAdapter;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(hexAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // Cancelling a coroutine Job only asks it to stop. The dialog is dismissed straight away
        // without waiting for the job, and it closes even when no job is pending.
        Job pendingJob = hexAdapter.pendingJob;
        if (pendingJob != null) {
            // Cancel the running job with the default cause
            pendingJob.cancel(null);
        }

        dialog.dismiss();
    }
}
