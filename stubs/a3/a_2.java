// Stand-in for an unidentified start-up call that MainActivity makes inside runCatching: no served
// library matches it by name and shape, so it does nothing.
package a3;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    public static void a(Activity activity) {
    }
}
