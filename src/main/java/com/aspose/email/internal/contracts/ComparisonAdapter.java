/*
 * Lets a library Comparison be used wherever a java.util.Comparator is required by forwarding each
 * compare call to Comparison.invoke.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.Comparison;

import java.util.Comparator;

public class ComparisonAdapter implements Comparator {

    private final Comparison comparison;

    public ComparisonAdapter(Comparison comparison) {
        this.comparison = comparison;
    }

    @Override
    public int compare(Object x, Object y) {
        return comparison.invoke(x, y);
    }

}
