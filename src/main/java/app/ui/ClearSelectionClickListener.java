/*
 * Clears the current selection in the hex view by setting both ends to -1 and redrawing every row;
 * with no adapter open the click does nothing.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;

public final class ClearSelectionClickListener implements View.OnClickListener {

	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		HexAdapter adapter = activity.hexAdapter;
		if (adapter != null) {
			adapter.setSelection(-1, -1);
			adapter.notifyDataSetChanged();
		}
	}

	public ClearSelectionClickListener(MainActivity activity) {
		this.activity = activity;
	}
}
