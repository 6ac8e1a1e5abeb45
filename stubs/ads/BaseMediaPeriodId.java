// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class BaseMediaPeriodId {
    public Object periodUid;
    public long windowSequenceNumber;
    public int adGroupIndex;
    public int nextAdGroupIndex;

    public boolean isAd() {
        return false;
    }
}
