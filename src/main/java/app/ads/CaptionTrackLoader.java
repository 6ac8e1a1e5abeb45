/*
 * Builds one caption output per CEA-608 or CEA-708 track in a list and keeps those outputs for
 * later timestamp calls. The two-argument constructor lets the same two fields carry other
 * objects, for an HTML-loaded message or a database call. Each method casts the fields to the
 * types it needs, so it works only on an instance built with matching arguments.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import ads.ba2;
import ads.ca2;
import ads.fg2;
import ads.fk2;
import ads.gt0;
import ads.h5;
import ads.mb;
import ads.o31;
import ads.o6;
import ads.p7;
import ads.vp1;
import ads.wj1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CaptionTrackLoader implements b_2, mb, wj1 {
	public CaptionTrackLoader(Object arg0, Object arg1) {
		this.items = arg0;
		this.outputs = arg1;
	}

	public void loadTracks(h5 releasable, fk2 mapping) {
		// The loop count is the array length the List constructor fixed from the list size, and
		// each slot is filled at the index of its list item.
		for (int index = 0; index < ((fg2[])this.outputs).length; ++index) {
			mapping.a();
			final int trackType = 3;
			final fg2 trackOutput = releasable.N1(mapping.b(), trackType);
			final ca2 captionTrack = (ca2)((List)this.items).get(index);
			final String mimeType = captionTrack.t;
			final boolean isCea608 = "application/cea-608".equals(mimeType);
			final String mimeTypeText = String.valueOf(mimeType);
			// String.valueOf turns a null mime type into "null", so the message always gets a
			// suffix. Any other type passes false to o6.m0.
			o6.m0(isCea608 || "application/cea-708".equals(mimeType), (mimeTypeText.length() != 0) ? "Invalid closed caption mime type provided: ".concat(mimeTypeText) : new String("Invalid closed caption mime type provided: "));
			String language;
			// A track with no language of its own takes mapping.c() instead.
			if ((language = captionTrack.i) == null) {
				language = mapping.c();
			}
			final ba2 formatBuilder = new ba2();
			formatBuilder.a = language;
			formatBuilder.k = mimeType;
			formatBuilder.d = captionTrack.l;
			formatBuilder.c = captionTrack.k;
			formatBuilder.C = captionTrack.L;
			formatBuilder.m = captionTrack.v;
			trackOutput.b(new ca2(formatBuilder));
			((fg2[])this.outputs)[index] = trackOutput;
		}
	}

	@Override
	public void z(boolean hasHtml) {
		final gt0 listener = (gt0)this.items;
		final Map params = (Map)this.outputs;
		// getClass() throws NullPointerException when items is null, before any map is built.
		listener.getClass();
		final HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("messageType", "htmlLoaded");
		hashMap.put("id", (String)params.get("id"));
		listener.b.d("sendMessageToNativeJs", hashMap);
	}

	public CaptionTrackLoader(final List items) {
		this.items = items;
		this.outputs = new fg2[items.size()];
	}

	@Override
	public Object s_4(Object t) {
		final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) t;
		o31.d(sqLiteDatabase, (String)this.outputs);
		return null;
	}

	public void applyTimestamp(final long n, final p7 p7) {
		vp1.I(n, p7, (fg2[])this.outputs);
	}
	public final Object items;
	public final Object outputs;

}
