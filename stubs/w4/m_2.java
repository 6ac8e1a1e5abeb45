// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package w4;

public class m_2 {
    public Throwable a;

    public m_2(Throwable a) {
    }
}
