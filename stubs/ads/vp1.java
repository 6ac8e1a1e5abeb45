// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class vp1 {
    private vp1() {
    }

    public static void I(long timeUs, p7 buffer, fg2[] outputs) {
    }
}
