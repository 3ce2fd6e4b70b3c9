/*
 * Orders Integer keys in descending order after normalizing each one, so keys whose low two bits
 * are 01 and 10 trade places before they are compared; compare casts both arguments to Integer and
 * delegates to compareKeys.
 */
package com.aspose.email.internal.fonttables;

import java.util.Comparator;

class CmapKeyComparator implements Comparator {

    final FontMap fontMap;

    CmapKeyComparator(FontMap fontMap) {
        this.fontMap = fontMap;
    }

    public int compareKeys(Integer key1, Integer key2) {
        // Comparing key2 to key1 reverses natural order: compareKeys(1, 2) compares 1 with 2 after
        // normalizing and returns -1.
        return ((Comparable) normalizeKey(key2)).compareTo(normalizeKey(key1));
    }

    // Swaps the two low flag bits when exactly one of them is set.
    private Integer normalizeKey(Integer key) {
        if (key.intValue() == 0) {
            return Integer.valueOf(0);
        }

        if ((0x3 & key.intValue()) == 3) {
            return key;
        }

        if ((0x2 & key.intValue()) == 2) {
            return Integer.valueOf(key.intValue() & 0xFFFFFFFD | 0x1);
        }

        if ((0x1 & key.intValue()) == 1) {
            return Integer.valueOf(key.intValue() & 0xFFFFFFFE | 0x2);
        }

        return key;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareKeys((Integer) o1, (Integer) o2);
    }
}
