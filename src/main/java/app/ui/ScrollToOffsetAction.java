/*
 * Jumps to a byte offset: the list scrolls to the row holding it, the single byte at that offset
 * becomes the selection, and all rows are redrawn to show it.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;

public final class ScrollToOffsetAction extends Lambda<Unit> implements Function1<Object, Unit> {
	public final MainActivity activity;

	public ScrollToOffsetAction(MainActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Unit invoke(Object offset) {
		int position = ((Number) offset).intValue();

		final MainBinding binding = activity.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
		if (layoutManager != null) {
			// Dividing by 8 maps the offset to a row, so offset 20 scrolls to row 2, which holds
			// offsets 16 to 23.
			layoutManager.scrollToPosition(position / 8);
		}

		HexAdapter hexAdapter = activity.hexAdapter;
		if (hexAdapter != null) {
			// Start and end are the same offset, which selects one byte; with no adapter open the
			// selection and redraw are skipped, but the scroll above still happens.
			hexAdapter.setSelection(position, position);
		}

		RecyclerView.Adapter recyclerAdapter = activity.hexAdapter;
		if (recyclerAdapter != null) {
			recyclerAdapter.notifyDataSetChanged();
		}

		return Unit.INSTANCE;
	}
}
