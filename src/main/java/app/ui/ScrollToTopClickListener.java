/*
 * Scrolls the main list back to its first row on click. Unlike the scroll-to-last handler, it does
 * not check for an open adapter and needs only the view binding, which must be set or the click
 * throws.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;
import tk.seldelia.hexeditor.MainActivity;

public final class ScrollToTopClickListener implements View.OnClickListener {

	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		MainBinding binding = activity.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView recyclerView = binding.recyclerView;
		recyclerView.scrollToPosition(0);
	}

	public ScrollToTopClickListener(MainActivity activity) {
		this.activity = activity;
	}
}
