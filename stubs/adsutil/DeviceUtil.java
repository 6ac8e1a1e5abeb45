// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package adsutil;

import android.content.Context;

public class DeviceUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }
}
