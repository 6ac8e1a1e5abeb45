// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package y4;

import kotlin.coroutines.CoroutineContext;

public final class n_2 {
    public static Object a_4;

    private n_2() {
    }

    public static Object c(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void a(CoroutineContext context, Object oldState) {
    }
}
