// Stand-in for Google Play services' DynamiteModule (not served here): only the two version lookups DynamiteVersionCallable calls.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    public static int a(Context context, String moduleId) {
        return 0;
    }

    public static int b(Context context, String moduleId) {
        return 0;
    }
}
