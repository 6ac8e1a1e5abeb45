/*
 * Click handler that cancels its dialog. Both mode values take the same path, so mode has no
 * effect on the outcome.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog;

        switch (this.mode) {
            case 0:
                dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Unlike dismiss(), cancel() also runs any registered cancel listener before the
                // dialog closes.
                dialog.cancel();
                break;
            default:
                dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
        }
    }
}
