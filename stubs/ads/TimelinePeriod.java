// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class TimelinePeriod {
    public AdPlaybackState adPlaybackState;
    public long durationUs;
    public int windowIndex;
    public Object uid;

    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        return -1;
    }

    public int getFirstAdIndexToPlay(int adGroupIndex) {
        return 0;
    }

    public int getAdCountInAdGroup(int adGroupIndex) {
        return 0;
    }

    public boolean isServerSideInsertedAdGroup(int adGroupIndex) {
        return false;
    }

    public long getAdGroupTimeUs(int adGroupIndex) {
        return 0L;
    }
}
