// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class PlatformInfo {
    public static final int SDK_INT = 0;

    private PlatformInfo() {
    }
}
