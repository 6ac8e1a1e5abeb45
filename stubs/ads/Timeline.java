// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import android.util.Pair;

public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract int getPeriodCount();

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        return period;
    }

    public int getNextPeriodIndex(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode,
            boolean shuffleModeEnabled) {
        return -1;
    }

    public Pair getPeriodPositionUs(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs,
            long defaultPositionProjectionUs) {
        return null;
    }
}
