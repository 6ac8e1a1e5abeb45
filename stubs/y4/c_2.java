// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package y4;

import kotlin.coroutines.Continuation;

public class c_2 {
    public Continuation<Object> m;
    public Object o;
}
