// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static com.google.android.gms.internal.ads.u_2 builder() {
        return null;
    }
}
