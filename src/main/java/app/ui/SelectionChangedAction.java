/*
 * Applies a new selection from two numeric bounds. The adapter stores them, every row is redrawn,
 * and the list scrolls to the row holding the start. Nothing happens, not even the scroll, when no
 * adapter is open.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;

public final class SelectionChangedAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
	public final MainActivity activity;

	public SelectionChangedAction(MainActivity activity) {
		super(2);
		this.activity = activity;
	}

	@Override
	public Unit invoke(Object selStart, Object selEnd) {
		int start = ((Number) selStart).intValue();
		int end = ((Number) selEnd).intValue();

		MainActivity activity = this.activity;

		HexAdapter hexAdapter = activity.hexAdapter;
		if (hexAdapter != null) {
			hexAdapter.setSelection(start, end);
			hexAdapter.notifyDataSetChanged();

			MainBinding binding = activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
			if (layoutManager != null) {
				// Integer division by 8 picks the row, so start 35 gives row 4, and a start of -1
				// divides to 0, which scrolls to the top.
				layoutManager.scrollToPosition(start / 8);
			}
		}

		return Unit.INSTANCE;
	}
}
