// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public interface q7 {
    void b(int numBits);

    int d(int numBits);

    boolean c();
}
