package androidx.lifecycle;

/**
 * Abstract base for lifecycle-bound scopes that implement CoroutineScope.
 */
public abstract class f_2 implements kotlinx.coroutines.CoroutineScope {

    public f_2() {
        super();
    }
}
