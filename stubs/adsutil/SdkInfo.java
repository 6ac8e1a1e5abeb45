// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package adsutil;

public final class SdkInfo {
    private SdkInfo() {
    }

    public static boolean isLite() {
        return false;
    }
}
