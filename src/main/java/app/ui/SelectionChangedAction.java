package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import databinding.MainBinding;
import function.TwoArgFunction;
import lambda.LambdaBase;
import result.NoValue;
import tk.seldelia.hexeditor.MainActivity;

public final class SelectionChangedAction extends LambdaBase implements TwoArgFunction {
	public final MainActivity activity;

	public SelectionChangedAction(MainActivity activity) {
		super(2);
		this.activity = activity;
	}

	@Override
	public Object call(Object selStart, Object selEnd) {
		int start = ((Number) selStart).intValue();
		int end = ((Number) selEnd).intValue();

		MainActivity activity = this.activity;

		HexAdapter hexAdapter = activity.hexAdapter;
		if (hexAdapter != null) {
			// The selection is applied and then the adapter is notified before scrolling.
			hexAdapter.setSelection(start, end);
			hexAdapter.a.b();

			MainBinding binding = activity.binding;
			if (binding == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}

			RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
			if (layoutManager != null) {
				// Scrolls by the selection start divided by 8, e.g. start 17 gives 2; the end is
				// not used.
				layoutManager.w0(start / 8);
			}
		}

		return NoValue.INSTANCE;
	}
}
