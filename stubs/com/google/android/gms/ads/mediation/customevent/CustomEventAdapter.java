// Stand-in for the ads SDK class com.google.android.gms.ads.mediation.customevent.CustomEventAdapter (not served here): RequestBuilder and ResumeHelper only name the type.
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventAdapter {
}
