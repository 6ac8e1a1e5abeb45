package app.ui;

import android.app.Dialog;
import android.view.View;

import checks.NullChecks;

public final class DialogCancelClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public DialogCancelClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		Dialog dialog = this.dialog;
		NullChecks.checkParameter(dialog, "$dialog");
		// cancel rather than dismiss, so any cancel listener on the dialog also runs.
		dialog.cancel();
	}
}
