/*
 * InputFilter, shared through its single instance, that lets typed or pasted text through only if
 * it is made of decimal digits and spaces; the insert dialog installs it for the DEC format.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecimalInputFilter implements InputFilter {
    public static final DecimalInputFilter instance = new DecimalInputFilter();
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(charSequence, "charSequence");
        // Rejects the whole input if any character is not a decimal digit or a space
        boolean invalid = false;
        int index = 0;
        while (true) {
            if (index >= charSequence.length()) {
                break;
            }
            if (StringsKt.contains("0123456789 ", charSequence.charAt(index), false)) {
                index++;
            } else {
                invalid = true;
                break;
            }
        }
        // An empty result drops the whole inserted chunk and null keeps it unchanged, so pasting
        // "12 a" is rejected entirely while "12 34" passes.
        return invalid ? "" : null;
    }
}
