/*
 * Long comparator that looks only at the high 16-bit word, obtained through create.
 */
package com.aspose.email;

import java.util.Comparator;

// Orders values by bits 16-31
class HighWordComparator implements Comparator {
    public static Comparator create() {
        return new HighWordComparator();
    }

    /**
     * Example: 0x12345 and 0x2FFFF have high words 1 and 2, giving -1. Values that differ only in
     * their low 16 bits compare equal.
     */
    public final int compareHighWord(Long obj1, Long obj2) {
        if ((obj1 & 4294901760L) >> 16 > (obj2 & 4294901760L) >> 16) {
            return 1;
        } else {
            return (obj1 & 4294901760L) >> 16 < (obj2 & 4294901760L) >> 16 ? -1 : 0;
        }
    }

    @Override
    public int compare(Object x, Object y) {
        // Both arguments must be Long, or the casts throw ClassCastException.
        return this.compareHighWord((Long)x, (Long)y);
    }
}
