// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return false;
    }
}
