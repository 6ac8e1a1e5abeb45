package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import databinding.MainBinding;
import function.OneArgFunction;
import lambda.LambdaBase;
import result.NoValue;
import tk.seldelia.hexeditor.MainActivity;

public final class ScrollToOffsetAction extends LambdaBase implements OneArgFunction {
	public final MainActivity activity;

	public ScrollToOffsetAction(MainActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object call(Object offset) {
		// Offset in bytes; divided by 8 below, so offset 20 gives 2.
		int position = ((Number) offset).intValue();

		final MainBinding binding = activity.binding;
		if(binding == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}

		RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
		if (layoutManager != null) {
			layoutManager.w0(position / 8);
		}

		// Selection is set even when the layout manager is null.
		HexAdapter hexAdapter = activity.hexAdapter;
		if (hexAdapter != null) {
			// A start equal to the end selects the single byte at the offset.
			hexAdapter.setSelection(position, position);
		}

		RecyclerView.Adapter recyclerAdapter = activity.hexAdapter;
		if (recyclerAdapter != null) {
			recyclerAdapter.a.b();
		}

		return NoValue.INSTANCE;
	}
}
