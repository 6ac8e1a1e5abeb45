/*
 * Cancels the given dialog when the view is clicked; cancel rather than dismiss means any cancel
 * listener set on the dialog also runs.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public DialogCancelClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		Dialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "$dialog");
		dialog.cancel();
	}
}
