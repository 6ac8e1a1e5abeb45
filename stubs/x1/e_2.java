// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package x1;

public class e_2 {
    public static e_2 o;

    public e_2(int a, int b) {
    }
}
