// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class qw1 {
    private qw1() {
    }

    public static void c0(Object value, Class type) {
    }
}
