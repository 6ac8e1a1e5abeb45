// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package y4;

public class l_2 {
    public Object G(Object proposedUpdate) {
        return null;
    }
}
