package collections;

import static collections.CollectionToArrayKt.toArray;
import static org.junit.Assert.*;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class CollectionToArrayTest {
    /** Reports size but yields items, as a collection that changes while it is copied does. */
    private static Collection<Object> sized(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void copiesWithAndWithoutAGivenArray() {
        List<String> list = Arrays.asList("a", "b", "c");
        assertArrayEquals(new Object[] {"a", "b", "c"}, toArray(list));
        String[] big = {"x", "x", "x", "x", "x"};
        // The given array is large enough, so it is filled and returned.
        assertSame(big, toArray(list, big));
        // A null follows the last element; the slots after it keep their old values.
        assertArrayEquals(new String[] {"a", "b", "c", null, "x"}, big);
        // Too small: a new array of the given type and the exact size is made.
        String[] made = toArray(list, new String[1]);
        assertArrayEquals(new String[] {"a", "b", "c"}, made);
        // The size says 1, but both items read are kept.
        assertArrayEquals(new Object[] {"a", "b"}, toArray(sized(1, "a", "b")));
    }

    @Test
    public void followsTheIteratorWhenTheSizeIsStale() {
        Integer[] twenty = new Integer[20];
        Arrays.setAll(twenty, i -> i);
        // more elements than size said: the copy grows (2, 3, 5, 8, 12, 18, 27) and is trimmed
        assertArrayEquals(twenty, toArray(sized(2, (Object[]) twenty)));
        // A given array too small for the items grows the same way.
        Integer[] grown = toArray(sized(2, (Object[]) twenty), new Integer[2]);
        assertArrayEquals(twenty, grown);
        // fewer: trimmed to the count read
        assertArrayEquals(new Object[] {1, 2}, toArray(sized(5, 1, 2)));
        // Two items are read, so the result has two, not the given array's three.
        assertArrayEquals(new Integer[] {1, 2}, toArray(sized(5, 1, 2), new Integer[3]));
        // none: an empty array, or the given one with a null marker
        assertEquals(0, toArray(sized(3)).length);
        Integer[] a = {9, 9};
        assertSame(a, toArray(sized(3), a));
        assertArrayEquals(new Integer[] {null, 9}, a);
        // Reset, so the next call must write the null again.
        a[0] = 9;
        assertSame(a, toArray(sized(0), a));
        assertArrayEquals(new Integer[] {null, 9}, a);
    }
}
