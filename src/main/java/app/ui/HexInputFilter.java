package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stateless, so one shared instance can be set on any field that takes hex input.
 */
public final class HexInputFilter implements InputFilter {
    public static final HexInputFilter instance = new HexInputFilter();
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(charSequence, "charSequence");
        // Rejects the whole input if any character is not a hex digit or a space
        boolean invalid = false;
        int index = 0;
        while (true) {
            if (index >= charSequence.length()) {
                break;
            }
            if (StringsKt.contains("ABCDEFabcdef0123456789 ", charSequence.charAt(index), false)) {
                index++;
            } else {
                invalid = true;
                break;
            }
        }
        // An empty result drops the whole inserted chunk and null keeps it as typed, so pasting
        // "0g" inserts nothing rather than "0".
        return invalid ? "" : null;
    }
}
