/*
 * Orders records by their code read as an unsigned 16-bit value; each argument must be an
 * EncodedNameRecord, or the cast throws.
 */
package com.aspose.email;

import java.util.Comparator;

/**
 *
 * Compares entry code.
 */
class EntryComparator implements Comparator
{
    public final int compareCodes(BinaryRecord x, BinaryRecord y)
    {
        // Masking keeps both operands in 0..65535, so the subtraction cannot overflow; codes 1 and
        // 0xFFFF give -65534.
        return (((EncodedNameRecord)x).getCode() & 0xFFFF) - (((EncodedNameRecord)y).getCode() & 0xFFFF);
    }
    
    @Override
    public int compare(Object x, Object y)
    {
        return compareCodes((BinaryRecord)x, (BinaryRecord)y);
    }
}
