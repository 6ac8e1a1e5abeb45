// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package w4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class q_2 {
    private q_2() {
    }

    public static c1_2 a(Continuation continuation, CoroutineContext context, Object threadState) {
        return null;
    }
}
