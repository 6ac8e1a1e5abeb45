/*
 * Opens the paste menu whenever a hex adapter is open, listing the edit_paste choices and handing
 * the picked item to a PasteDialogListener with the activity and adapter. Unlike the edit menu, it
 * needs no selection.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class PasteMenuClickListener implements View.OnClickListener {

	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		final var adapter = activity.hexAdapter;
		if (adapter != null) {
			final var dialogBuilder = new AlertDialog.Builder(activity);
			dialogBuilder.setTitle(R.string.paste);
			dialogBuilder.setItems(R.array.edit_paste, new PasteDialogListener(activity, adapter));
			dialogBuilder.show();
		}
	}

	public PasteMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}
}
