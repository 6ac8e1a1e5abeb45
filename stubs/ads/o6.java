// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class o6 {
    private o6() {
    }

    public static void m0(boolean expression, String message) {
    }
}
