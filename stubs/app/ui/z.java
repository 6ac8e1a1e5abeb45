// Stand-in for a kotlinx.coroutines internal (Kotlin-internal in the served jar): only the members the library pieces call.
package app.ui;

public final class z {
    public static Object U;

    private z() {
    }

    public static Object y(Object state) {
        return null;
    }
}
