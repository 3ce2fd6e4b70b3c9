package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Comparison;

import java.util.Comparator;

/**
 * Adapts a Comparison delegate to java.util.Comparator so a List.Sorter can use standard sorting.
 */
class ComparisonComparator implements Comparator {
    final Comparison comparison;

    final List.Sorter sorter;

    ComparisonComparator(List.Sorter sorter, Comparison comparison) {
        this.sorter = sorter;
        this.comparison = comparison;
    }

    /**
     * The result sign follows the Comparison: negative, zero or positive.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return comparison.invoke(o1, o2);
    }
}
