// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package com.google.android.gms.internal.ads;

import ads.FutureResult;

public final class x_2 {
    private x_2() {
    }

    public static FutureResult b(Object value) {
        return null;
    }
}
