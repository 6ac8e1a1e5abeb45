/*
 * Gathers a source, a Long request id and a String label, then build hands them to a new g0_2.
 * After the one-argument constructor, requestId and label are set through their public fields.
 */
package app.ads;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import e2.g0_2;

import g2.k_2;

import ads.af0;
import ads.qw1;

public final class RequestBuilder implements d_2 {
	public RequestBuilder(af0 source) {
		this.source = source;
	}

	public RequestBuilder(CustomEventAdapter CustomEventAdapter, CustomEventAdapter CustomEventAdapter2, k_2 listener) {
		this.label = CustomEventAdapter;
		this.requestId = CustomEventAdapter2;
		this.source = listener;
	}

	public g0_2 build() {
		// Each value is cast, then passed to qw1.c0 with its expected class.
		final Long n = (Long) this.requestId;
		qw1.c0(n, Long.class);
		final String s = (String) this.label;
		qw1.c0(s, String.class);
		return new g0_2((af0) this.source, n, s);
	}
	public final Object source;
	public Object requestId;
	public Object label;
}
