package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import checks.NullChecks;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class PasteMenuClickListener implements View.OnClickListener {

	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		final int NO_FLAGS = MainActivity.NO_FLAGS;
		NullChecks.checkParameter(activity, "this$0");
		final var adapter = activity.hexAdapter;
		// Unlike the edit menu, paste needs only an adapter, not an existing selection.
		if (adapter != null) {
			final var dialogBuilder = new AlertDialog.Builder(activity);
			dialogBuilder.f(R.string.paste);
			dialogBuilder.b(R.array.edit_paste, new PasteDialogListener(activity, adapter));
			dialogBuilder.g();
		}
	}

	public PasteMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}
}
