// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package w4;

public interface c1_2 {
    boolean S();
}
