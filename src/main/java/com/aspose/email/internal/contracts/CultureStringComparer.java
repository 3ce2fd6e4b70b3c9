/*
 * Compares, equates and hashes strings through a culture's CompareInfo. It passes option 1 when
 * case is ignored and 0 otherwise. Equality is a compare result of 0, and the hash is that of the
 * sort key built with the same option. The Object-typed overrides cast to String and delegate.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.CompareInfo;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;

final class CultureStringComparer extends StringComparerBase {
    private boolean ignoreCase;
    private CompareInfo compareInfo;

    public CultureStringComparer(KeyComparerProvider cultureInfo, boolean ignoreCase) {
        // CompareInfo is fetched once at construction; a null cultureInfo throws
        // NullPointerException here.
        this.compareInfo = cultureInfo.getCompareInfo();
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final int compareStrings(String x, String y) {
        long options = ignoreCase ? 1L : 0L;
        return compareInfo.compareWithOptions(x, y, options);
    }

    @Override
    public final boolean equalsStrings(String x, String y) {
        return compareStrings(x, y) == 0;
    }

    @Override
    public final int hashString(String obj) {
        if (obj == null) {
            // Hashing rejects null, while compareStrings passes nulls on to compareWithOptions.
            throw new ArgumentNullException("s");
        }

        long options = ignoreCase ? 1L : 0L;
        return compareInfo.getSortKey(obj, options).hashCode();
    }

    @Override
    public final int compare(Object x, Object y) {
        // A non-String argument throws ClassCastException.
        return compareStrings((String) x, (String) y);
    }

    @Override
    public final int hashCodeT(Object obj) {
        return hashString((String) obj);
    }

    @Override
    public final boolean equalsT(Object x, Object y) {
        return equalsStrings((String) x, (String) y);
    }
}
