// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class MediaPeriodInfo {
    public MediaPeriodId id;
    public long startPositionUs;
    public long requestedContentPositionUs;
    public long durationUs;
    public boolean isFollowedByTransition;
    public boolean isLastInPeriod;
    public boolean isFinal;

    public MediaPeriodInfo(MediaPeriodId id, long startPositionUs, long requestedContentPositionUs, long endPositionUs,
            long durationUs, boolean isFollowedByTransition, boolean isLastInTimelinePeriod,
            boolean isLastInTimeline, boolean isFinal) {
    }

    public MediaPeriodInfo copyWithRequestedContentPositionUs(long requestedContentPositionUs) {
        return this;
    }
}
