// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package y4;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class i_2 {
    public static MainCoroutineDispatcher a;

    private i_2() {
    }
}
