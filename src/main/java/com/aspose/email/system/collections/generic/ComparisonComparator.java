package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Comparison;

import java.util.Comparator;

/**
 * Adapts a Comparison delegate to java.util.Comparator so a List can use standard sorting.
 */
class ComparisonComparator<T> implements Comparator<T> {
    final Comparison<T> comparison;

    final List<T> sorter;

    ComparisonComparator(List<T> sorter, Comparison<T> comparison) {
        this.sorter = sorter;
        this.comparison = comparison;
    }

    /**
     * The result sign follows the Comparison: negative, zero or positive.
     */
    @Override
    public int compare(T o1, T o2) {
        return comparison.invoke(o1, o2);
    }
}
