// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class QueueUpdateRunnable implements Runnable {
    public QueueUpdateRunnable(MediaPeriodQueue queue, com.google.android.gms.internal.ads.u_2 builder,
            MediaPeriodId readingPeriodId, int kind) {
    }

    @Override
    public void run() {
    }
}
