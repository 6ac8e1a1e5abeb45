/*
 * Scrolls the main list to its last row when a hex adapter is open. Without one the click does
 * nothing, and binding must be set or the click throws.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;
import tk.seldelia.hexeditor.MainActivity;

public final class ScrollToLastClickListener implements View.OnClickListener {

	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// The row count is read at click time, so it reflects the adapter as it is now.
		HexAdapter adapter = activity.hexAdapter;
		if (adapter != null) {
			MainBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// The argument is getItemCount() minus one; with no rows this passes -1.
			binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
		}
	}

	public ScrollToLastClickListener(MainActivity activity) {
		this.activity = activity;
	}
}
