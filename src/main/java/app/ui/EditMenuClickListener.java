/*
 * Opens the edit menu for the hex view. Nothing happens unless an adapter is open and has a
 * selection, marked by a selectionStart other than -1. The choices come from the edit_options
 * array, and the picked item goes to a PopupChoiceListener given the same adapter and activity.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class EditMenuClickListener implements View.OnClickListener {

	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		HexAdapter adapter = activity.hexAdapter;
		if (adapter != null) {
			if (adapter.selectionStart != -1) {
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
				dialogBuilder.setTitle(R.string.edit);
				dialogBuilder.setItems(
					R.array.edit_options, new PopupChoiceListener(adapter, activity)
				);
				dialogBuilder.show();
			}
		}
	}

	public EditMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}
}
