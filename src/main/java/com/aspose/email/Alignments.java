/*
 * Rounds a position up to the next multiple of an alignment and moves a stream there, lengthening
 * the stream first when that boundary lies past its end.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.io.Stream;

class Alignments
{
    public static int ceilDiv(final long value, final int align) {
        // Adds one to the quotient whenever a remainder is left: ceilDiv(10, 4) is 2 + 1 = 3, so
        // roundUp(10, 4) is 12, while ceilDiv(8, 4) stays 2.
        return (int)(value / align + ((value % align != 0L) ? 1 : 0));
    }
    
    public static int roundUp(final long value, final int align) {
        return ceilDiv(value, align) * align;
    }
    
    public static void alignStream(final Stream stream, final int align) {
        final int nextPos;
        if (stream.getLength() < (nextPos = roundUp(stream.getPosition(), align))) {
            stream.setLength(nextPos);
        }
        stream.setPosition(nextPos);
    }
    
    public static boolean isNotEmpty(final String s) {
        return !StringFormatter.isNullOrEmpty(s);
    }
}
