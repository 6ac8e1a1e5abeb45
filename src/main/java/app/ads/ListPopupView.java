/*
 * Declares what a popup list view offers: showing and dismissing it, filling it with items and
 * entries, and reading or changing per-entry styling. Styling covers corner radius, text size,
 * stroke width, text color, start padding and minimum width.
 */
package app.ads;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.s_2;

import java.util.List;

import a1.d_2;

import b3.f_2;

public interface ListPopupView {
	void show();

	void dismiss();

	boolean isShowing();

	void onAttach();

	void setItems(List items);

	Object loadAdapter(f_2 adapter);

	void setListener(d_2 listener);

	void setEntries(List entries);

	void notifyDataChanged();

	void removeItem(s_2 entry);

	void clearItems();

	int getSelectedIndex();

	String getTitle();

	void refresh(s_2 entry);

	ListView getListView();

	void resetState();

	void addHeaderView(View view);

	/**
	 * Each styling getter and setter takes the s_2 entry it applies to, so styles are set per
	 * entry rather than for the whole list.
	 */
	float getCornerRadius(s_2 entry);

	void setCornerRadius(s_2 entry, float cornerRadius);

	void setTextSize(s_2 entry, float textSize);

	float getTextSize(s_2 entry);

	void setStrokeWidth(s_2 entry, float strokeWidth);

	float getStrokeWidth(s_2 entry);

	void setTextColor(s_2 entry, ColorStateList textColor);

	ColorStateList getTextColor(s_2 entry);

	void removeView(View view);

	float getPaddingStart(s_2 entry);

	float getMinWidth(s_2 entry);
}
