/*
 * Kotlin-style string helpers. getLastIndex gives the last valid index. indexOf finds a char from
 * a start position: it uses String.indexOf for case-sensitive String input and otherwise compares
 * char by char through CharsKt.equals. Bits of mask let defaults replace the startIndex and
 * ignoreCase that were passed.
 */
package f8;

import kotlin.jvm.internal.Intrinsics;

public class StringsKt extends c_2 {
    public static final int getLastIndex(CharSequence $this$lastIndex) {
        Intrinsics.checkNotNullParameter($this$lastIndex, "$this$lastIndex");
        // For "abc" this is 2, and for empty input it is -1.
        return $this$lastIndex.length() - 1;
    }

    // Bits 2 and 4 of mask select the default start index and case sensitivity.
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        // Example: mask 2 with startIndex 5 searches from 0, while mask 0 keeps 5.
        int start = (mask & 2) != 0 ? 0 : startIndex;
        // Bit 4 forces a case-sensitive search. Only a String takes the indexOf shortcut; any other
        // CharSequence is walked char by char.
        final boolean caseInsensitive = (mask & 4) != 0 ? false : ignoreCase;
        if (caseInsensitive == false && text instanceof String) {
            return ((String)text).indexOf(ch, start);
        }
        else {
            final char[] chars = new char[]{ch};
            if (caseInsensitive == false && text instanceof String) {
                char single = kotlin.collections.ArraysKt.single(chars);
                return ((String)text).indexOf(single, start);
            }
            else {
                // A negative start is clamped to 0. For empty input last is -1, so the loop is
                // skipped and -1 is returned.
                start = ((start < 0) ? 0 : start);
                // Example: "ABC", 'b', ignoreCase true, mask 0 skips the String shortcut; at i=0,
                // 'A' does not match 'b', and at i=1, 'B' matches ignoring case, so 1 is returned.
                for (int i = start, last = getLastIndex(text); i <= last; ++i) {
                    final char it = text.charAt(i);
                    boolean equal = false;
                    final int length = chars.length;
                    boolean found = false;
                    // Walks the one-element array; found takes the value of equal after each step,
                    // which ends the walk at the first match.
                    for (int n = 0; !found && n < length; ++n, found = equal) {
                        equal = kotlin.text.CharsKt.equals(chars[n], it, caseInsensitive);
                    }
                    if (equal) {
                        return i;
                    }
                    if (i == last) {
                        break;
                    }
                }
                return -1;
            }
        }
    }
}
