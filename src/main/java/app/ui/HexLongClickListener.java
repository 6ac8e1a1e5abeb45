/*
 * Handles a long press on one byte cell of the hex view; each instance keeps that cell's row
 * holder and column. Under the default select_mode, long_click, it extends the selection to that
 * byte, and any other mode starts a new one-byte selection there.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

public final class HexLongClickListener implements View.OnLongClickListener {

    public final HexAdapter adapter;
    public final HexAdapter.ByteViewHolder holder;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        HexAdapter hexAdapter = adapter;
        HexAdapter.ByteViewHolder byteViewHolder = holder;
        int index = position;

        if (Objects.equals(hexAdapter.prefs.getString("select_mode", "long_click"), "long_click")) {
            hexAdapter.extendSelection(byteViewHolder, index);
            // Returning true consumes the press, so no ordinary click follows it.
            return true;
        }
        hexAdapter.startSelection(byteViewHolder, index);
        return true;
    }

    public HexLongClickListener(HexAdapter hexAdapter, HexAdapter.ByteViewHolder byteViewHolder, int position) {
        adapter = hexAdapter;
        holder = byteViewHolder;
        this.position = position;
    }

}
