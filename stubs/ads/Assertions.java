// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
    }

    public static void checkNotNull(Object reference) {
    }
}
