/*
 * Limits typed or pasted text to hex digits in either case and spaces, through the shared static
 * instance.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class HexInputFilter2 implements InputFilter {
    public static final HexInputFilter2 instance = new HexInputFilter2();

    // Rejects the whole input if any character is not a hex digit or a space.
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        boolean hasInvalidChar = true;
        int i = 0;
        while (true) {
            if (i >= charSequence.length()) {
                hasInvalidChar = false;
                break;
            } else if (!StringsKt.contains("ABCDEFabcdef0123456789 ", charSequence.charAt(i), false)) {
                break;
            } else {
                i++;
            }
        }
        // An empty string replaces the inserted text and so drops it, while null keeps it
        // unchanged. For example, "1f a" passes but "1g" is dropped whole.
        return hasInvalidChar ? "" : null;
    }
}
