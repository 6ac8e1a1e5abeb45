/*
 * Three static helpers. a maps codes 1 to 6 onto fixed integers. b appends a prefix, a long and a
 * suffix to a builder, in that order. c maps the same codes 1 to 6 onto curve name strings.
 */
package androidx.lifecycle;

public final class b_2 {
 
    public static int a(int i) {
        if (i == 1) {
            return 0;
        } else if (i == 2) {
            return 2;
        } else if (i == 3) {
            return 3;
        } else if (i == 4) {
            return 4;
        } else if (i == 5) {
            return 5;
        } else if (i == 6) {
            return -1;
        } else {
            // throw null raises a NullPointerException, so any code outside 1 to 6 fails here.
            throw null;
        }
    }

    public static void b(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static String c(int curve) {
        String str;
        if (curve == 1) {
            str = "UNKNOWN_CURVE";
        } else if (curve == 2) {
            str = "NIST_P256";
        } else if (curve == 3) {
            str = "NIST_P384";
        } else if (curve == 4) {
            str = "NIST_P521";
        } else if (curve == 5) {
            str = "CURVE25519";
        } else if (curve == 6) {
            str = "UNRECOGNIZED";
        } else {
            // Out-of-range codes yield the four-letter text "null", not a null reference.
            str = "null";
        }
        return str;
    }

}
