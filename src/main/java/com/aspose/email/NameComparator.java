/*
 * Orders names shortest first and compares names of equal length as strings using mode 5 of
 * StringFormatter.compare; a null sorts before a non-null name.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;

import java.util.Comparator;

class NameComparator implements Comparator
{
    /**
     * Each call returns a new instance; the comparator has no fields.
     */
    public static Comparator getInstance()
    {
        return new NameComparator();
    }

    public final int compareNames(String xName, String yName)
    {
        // A null first name gives -1 even when the second is also null, so two nulls never compare
        // equal.
        if (xName == null)
        {
            return -1;
        }
        if (yName == null)
        {
            return 1;
        }
        // Example: a 3-character name comes before a 5-character one whatever its letters; the
        // string comparison is used only on a length tie.
        int nResult = IntFormatter.compare(xName.length(), yName.length());
        if (nResult == 0)
        {
            return StringFormatter.compare(xName, yName, (short)5);
        }
        return nResult;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareNames((String)o1, (String)o2);
    }
}
