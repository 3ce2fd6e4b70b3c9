/*
 * Static lookup table of keyword entries. A fixed array indexed by code, plus a name-to-position
 * map built once at class load, lets callers turn a code into its name and turn a name into its
 * enabled flag, its stored spelling or a check against an expected code. Every lookup reads shared
 * static state that is never changed after initialization.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

class KeywordTable {
    /**
     * Each entry's code equals its array position, so a position found through the name map is
     * also that entry's code; the third argument is the flag isEnabled reports.
     */
    private static final KeywordEntry[] entries = new KeywordEntry[] {
        new KeywordEntry(0, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(1, "", true),
        new KeywordEntry(2, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(3, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(4, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(5, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(6, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(7, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(8, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(9, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(10, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(11, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(12, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(13, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(14, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(15, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(16, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(17, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(18, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(19, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(20, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(21, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(22, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(23, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(24, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(25, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(26, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(27, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(28, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(29, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(30, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(31, "", true),
        new KeywordEntry(32, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(33, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(34, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(35, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(36, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(37, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(38, StringDecoder.decode(new byte[]{}), true),
        new KeywordEntry(39, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(40, StringDecoder.decode(new byte[]{}), false),
        new KeywordEntry(41, StringDecoder.decode(new byte[]{}), true)
    };

    /**
     * Maps each name to its array position; keys are matched by the shared string key comparer,
     * and the capacity of 42 fits the table exactly.
     */
    private static final Dictionary indexByName = new Dictionary(42, com.aspose.email.internal.contracts.StringComparerBase.getKeyComparer());

    static {
        // Static initializers run in textual order, so the array is already built when this loop
        // reads it.
        for (int i = 0; i < entries.length; i++) {
            indexByName.addItem(entries[i].name, (Integer) i);
        }
    }

    /**
     * Turns a code into its name; for example, nameOf(41) yields the last entry's name.
     */
    static String nameOf(int index) {
        switch (index) {
        case -1:
        // -1 and 42, one below and one past the valid range, give null; any other index outside 0
        // to 41 throws ArrayIndexOutOfBoundsException.
        case 42:
            return null;
        default:
            return entries[index].name;
        }
    }

    /**
     * Names absent from the map report false rather than failing.
     */
    static boolean isEnabled(String name) {
        // One-element array serving as the out parameter that tryGetValue fills with the position.
        Integer[] idx = new Integer[]{0};
        boolean found = indexByName.tryGetValue(name, idx);
        int position = idx[0];
        if (found) {
            return entries[position].enabled;
        } else {
            return false;
        }
    }

    /**
     * Returns the spelling stored in the table for a name the comparer matches, and returns the
     * input unchanged when nothing matches.
     */
    static String canonicalName(String name) {
        Integer[] value = new Integer[]{0};
        boolean match = indexByName.tryGetValue(name, value);
        int position = value[0];
        if (match) {
            return entries[position].name;
        } else {
            return name;
        }
    }

    /**
     * True only when the name is known and its position, which is also its code, equals
     * expectedCode; for example, the name at position 3 checked against 3.
     */
    static boolean matchesCode(String name, int expectedCode) {
        Integer[] value = new Integer[]{0};
        boolean match;
        if ((match = indexByName.tryGetValue(name, value) && value[0] == expectedCode)) {
            return true;
        }
        int position = value[0];
        return false;
    }
}
