// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package w4;

public interface z {
    Object h();

    Throwable e(Object state);

    Object f(Object state);
}
