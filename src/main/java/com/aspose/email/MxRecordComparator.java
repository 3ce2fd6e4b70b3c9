/*
 * Orders string-array records ascending by their first element parsed as an integer; a non-numeric
 * first element throws NumberFormatException.
 */
package com.aspose.email;

import java.util.Comparator;

/**
 * A class for comparing mx records.
 */
final class MxRecordComparator implements Comparator
{
    public final int compareByPriority(String[] first, String[] second)
    {
        return Integer.parseInt(first[0]) - Integer.parseInt(second[0]);
    }

    @Override
    public final int compare(Object x, Object y)
    {
        return compareByPriority(((String[])x), ((String[])y));
    }

}
