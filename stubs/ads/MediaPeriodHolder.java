// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class MediaPeriodHolder {
    public MediaPeriodHolder next;
    public Object uid;
    public MediaPeriodInfo info;
    public long rendererPositionOffsetUs;
    public boolean prepared;
    public MediaPeriod mediaPeriod;

    public MediaPeriodHolder(RendererCapabilities[] rendererCapabilities, long rendererPositionOffsetUs,
            TrackSelector trackSelector, Allocator allocator, LoadControl loadControl, MediaPeriodInfo info,
            com.google.android.gms.internal.ads.b_2 mediaSourceList) {
    }

    public boolean isLoadingPossible() {
        return false;
    }

    public void release() {
    }

    public void beforeNextChanged() {
    }

    public void afterNextChanged() {
    }

    public void onDurationChanged() {
    }

    public boolean isFullyBuffered() {
        return false;
    }
}
