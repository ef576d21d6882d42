package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.serialization.SerializationException;

import org.junit.Test;

public class ValueTypesTest {
    /**
     * The serialized form is the lower-cased name, so "large" finds LARGE and "medium" matches
     * nothing.
     */
    enum Size implements SerializedEnum {
        SMALL, LARGE;

        @Override
        public String getSerialized() {
            return name().toLowerCase();
        }
    }

    @Test
    public void decimalRangeEmptyRangesAreEqual() {
        // A start above the end makes the range empty; every empty range equals every other,
        // whatever its bounds, and hashes to -1.
        DecimalRange empty = new DecimalRange(BigDecimal.TEN, BigDecimal.ONE);
        DecimalRange otherEmpty = new DecimalRange(new BigDecimal(5), new BigDecimal(2));
        assertEquals(empty, otherEmpty);
        assertEquals(-1, empty.hashCode());
        assertEquals(new DecimalRange(BigDecimal.ONE, BigDecimal.ONE), new DecimalRange(BigDecimal.ONE, BigDecimal.ONE));
        assertNotEquals(new DecimalRange(BigDecimal.ONE, BigDecimal.TEN), new DecimalRange(BigDecimal.ONE, new BigDecimal(9)));
        // A one-point range, ONE to ONE, is not empty.
        assertNotEquals(empty, new DecimalRange(BigDecimal.ONE, BigDecimal.ONE));
    }

    @Test
    public void enumLookupFindsSerializedFormsAndRejectsUnknownOnes() {
        EnumLookup lookup = new EnumLookup(Size.class);
        assertSame(Size.LARGE, lookup.findBySerialized("large"));
        assertThrows(SerializationException.class, () -> lookup.findBySerialized("medium"));
        // A class that is not an enum is refused when the lookup is built.
        assertThrows(IllegalArgumentException.class, () -> new EnumLookup(String.class));
    }

    @Test
    public void enumLookupGroupsEntriesAndLaterOnesReplaceEarlier() {
        EnumLookup groups = new EnumLookup();
        GroupedEntry first = new GroupedEntry("g", 1);
        // Same group and key as first, so adding it replaces first under key 1; key 2 stays, which
        // makes two entries, with key 1 sorting first.
        GroupedEntry replacement = new GroupedEntry("g", 1);
        groups.addEntry(new GroupedEntry("g", 2));
        groups.addEntry(first);
        groups.addEntry(replacement);
        TreeMap group = (TreeMap) groups.bySerialized.get("g");
        assertEquals(2, group.size());
        assertSame(replacement, group.firstEntry().getValue());
    }

    @Test
    public void attributeStoreTruncatesAndStopsAtSixtyFourKeys() {
        // The value is trimmed before it is cut: " abcdef " becomes "abcdef", then "abcd".
        assertEquals("abcd", AttributeStore.truncateValue(" abcdef ", 4));
        AttributeStore store = new AttributeStore(8);
        assertTrue(store.setAttribute("abc"));
        // Setting an attribute that is already there answers false.
        assertFalse(store.setAttribute("abc"));
        Map values = new HashMap();
        // With "abc" already stored, adding 70 more keys would give 71; the store stops at 64, and
        // null values are kept as "".
        for (int i = 0; i < 70; i++) {
            values.put("key" + i, null);
        }
        store.putAttributes(values);
        assertEquals(64, store.getAttributes().size());
        assertEquals("", store.getAttributes().values().stream().filter(v -> !"abc".equals(v)).findFirst().get());
        Map nullKey = new HashMap();
        nullKey.put(null, "x");
        // A null key is refused.
        assertThrows(IllegalArgumentException.class, () -> store.putAttributes(nullKey));
    }

    @Test
    public void prefixFilterMatchesTheBareName() {
        PrefixFilter filter = new PrefixFilter("log_");
        assertTrue(filter.accept(new File("/tmp"), "log_1.txt"));
        // Only the bare name is matched, so a directory named with the prefix does not count.
        assertFalse(filter.accept(new File("/tmp/log_"), "1.txt"));
    }

    @Test
    public void safeRunnableHandsExceptionsToItsHandler() {
        ArrayList<Exception> caught = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("boom");
        new SafeRunnable(caught::add) {
            @Override
            public void execute() {
                throw failure;
            }
        }.run();
        assertEquals(1, caught.size());
        assertSame(failure, caught.get(0));
        // With no handler, run must still keep the exception from escaping, or the test fails.
        new SafeRunnable() {
            @Override
            public void execute() {
                throw failure;
            }
        }.run();
    }
}
