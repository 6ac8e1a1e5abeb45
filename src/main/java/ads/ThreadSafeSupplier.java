/*
 * Shared singleton provider whose provide returns x_2.b's FutureResult for NoSignals.INSTANCE on
 * every call.
 */
package ads;

public final class ThreadSafeSupplier implements AsyncProvider {

    public static final AsyncProvider INSTANCE = new ThreadSafeSupplier();

    @Override
    public final FutureResult provide() {
        return com.google.android.gms.internal.ads.x_2.b(NoSignals.INSTANCE);
    }
}
