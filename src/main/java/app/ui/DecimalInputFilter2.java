/*
 * Input filter that lets typed or pasted text through unchanged only if every character is a
 * decimal digit or a space. Otherwise it drops the whole insertion.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Accepts only decimal digits and spaces
public final class DecimalInputFilter2 implements InputFilter {
    public static final DecimalInputFilter2 INSTANCE = new DecimalInputFilter2();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(source, "charSequence");
        int charSequenceLength = source.length();
        boolean containsForbiddenChars = false;
        // The scan covers the entire source, not just start to end. One bad character rejects
        // everything, so pasting "12a" inserts nothing.
        for (int i = 0; i < charSequenceLength; i++) {
            char c = source.charAt(i);
            if (!StringsKt.contains("0123456789 ", c, false)) {
                containsForbiddenChars = true;
                break;
            }
        }
        // Returning null keeps the source as it is, while the empty string replaces it with
        // nothing.
        return containsForbiddenChars ? "" : null;
    }
}
