/*
 * Tap handler for one byte cell that changes the selection according to the select_mode
 * preference.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HexItemClickListener implements View.OnClickListener {
    public final HexAdapter hexAdapter;
    public final HexAdapter.ByteViewHolder holder;
    public final int position;

    public HexItemClickListener(HexAdapter hexAdapter, HexAdapter.ByteViewHolder holder, int position) {
        this.hexAdapter = hexAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        HexAdapter hexAdapter = this.hexAdapter;
        HexAdapter.ByteViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(hexAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // With select_mode "click", a tap extends the selection to this cell. With the default
        // "long_click" or any other value, it starts a new selection here. The position used is
        // the one captured when the listener was created.
        if (Intrinsics.areEqual(hexAdapter.prefs.getString("select_mode", "long_click"), "click")) {
            hexAdapter.extendSelection(holder, position);
        } else {
            hexAdapter.startSelection(holder, position);
        }
    }
}
