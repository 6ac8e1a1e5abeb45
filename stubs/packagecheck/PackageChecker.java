// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package packagecheck;

import android.content.Context;

public class PackageChecker {
    public static PackageChecker forContext(Context context) {
        return null;
    }

    public boolean isInstantApp() {
        return false;
    }
}
