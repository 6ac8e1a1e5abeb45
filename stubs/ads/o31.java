// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import android.database.sqlite.SQLiteDatabase;

public final class o31 {
    private o31() {
    }

    public static void d(SQLiteDatabase database, String value) {
    }
}
