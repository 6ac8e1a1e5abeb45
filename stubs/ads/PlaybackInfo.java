// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class PlaybackInfo {
    public Timeline timeline;
    public MediaPeriodId periodId;
    public long requestedContentPositionUs;
    public long positionUs;
}
