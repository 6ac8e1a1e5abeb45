// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class d8 {
    private d8() {
    }

    public static String u(String format, Object... args) {
        return null;
    }
}
