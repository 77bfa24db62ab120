package f8;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class d_2Test {
    @Test
    public void lastIndexAndIndexOfFollowTheMask() {
        assertEquals(2, d_2.h("abc"));
        assertEquals(1, d_2.i("aBcB", 'b', 0, true, 0));
        // Bit 4 forces a case-sensitive search, bit 2 the default start 0.
        assertEquals(-1, d_2.i("aBcB", 'b', 0, true, 4));
        assertEquals(3, d_2.i(new StringBuilder("aBcb"), 'b', 0, true, 4));
        assertEquals(1, d_2.i("abcb", 'b', 3, false, 2));
        assertEquals(3, d_2.i("abcb", 'b', 3, false, 0));
        // Empty input: last index -1, nothing found.
        assertEquals(-1, d_2.h(""));
        assertEquals(-1, d_2.i("", 'a', 0, true, 0));
    }
}
