/*
 * Checks getLastIndex and the masked indexOf overload, whose last argument picks which arguments
 * are replaced by their defaults.
 */
package f8;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringsKtTest {
    @Test
    public void lastIndexAndIndexOfFollowTheMask() {
        assertEquals(2, StringsKt.getLastIndex("abc"));
        // Mask 0 keeps ignoreCase true, so 'B' at index 1 matches.
        assertEquals(1, StringsKt.indexOf("aBcB", 'b', 0, true, 0));
        // Bit 4 forces a case-sensitive search, bit 2 the default start 0.
        assertEquals(-1, StringsKt.indexOf("aBcB", 'b', 0, true, 4));
        assertEquals(3, StringsKt.indexOf(new StringBuilder("aBcb"), 'b', 0, true, 4));
        // Bit 2 replaces the start 3 with 0, so 'b' at 1 is found.
        assertEquals(1, StringsKt.indexOf("abcb", 'b', 3, false, 2));
        assertEquals(3, StringsKt.indexOf("abcb", 'b', 3, false, 0));
        // Empty input: last index -1, nothing found.
        assertEquals(-1, StringsKt.getLastIndex(""));
        assertEquals(-1, StringsKt.indexOf("", 'a', 0, true, 0));
    }
}
