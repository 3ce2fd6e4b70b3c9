/*
 * Orders SortableMapiItem values by the date of their primary key. Items that are null or lack a
 * primary key come before all others.
 */
package com.aspose.email;

import com.aspose.email.system.Comparison;

final class SortKeyComparer extends Comparison {
    /**
     * If both items lack a key, the result is 0. If only x lacks one, it is -1; if only y, it is
     * 1. Otherwise the DateTime values of the two keys' dates are compared.
     */
    public final int compareKeys(SortableMapiItem x, SortableMapiItem y) {
        if ((x) == null || (x).getPrimaryKey() == null) {
            if (y == null || (y).getPrimaryKey() == null) {
                return 0;
            } else {
                return -1;
            }
        }

        if (y == null || (y).getPrimaryKey() == null) {
            return 1;
        }

        return (x).getPrimaryKey().getDate().getDateTime().compareTo((y).getPrimaryKey().getDate().getDateTime().Clone());
    }

    @Override
    public final int invoke(Object first, Object second) {
        return compareKeys((SortableMapiItem) first, (SortableMapiItem) second);
    }
}
