// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package d2;

public interface o_2 {
    void T3();
}
