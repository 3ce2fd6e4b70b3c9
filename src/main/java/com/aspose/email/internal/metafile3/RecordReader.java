/*
 * Shared int32 helpers for the readers: readInt reads one int32, and readIntArray reads count of
 * them after checking that 4 bytes per value remain.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.io.BinaryReader;

public class RecordReader
{
	public static int readInt(BinaryReader reader) {		
		return reader.readInt32();
        }

	public static int[] readIntArray(int count, BinaryReader reader) {
            long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
            // Count 0 passes and returns an empty array; a negative count, or one whose byte total
            // computed as long exceeds the remaining bytes, throws.
            if (count < 0 || (long) count * 4 > remaining) {
                throw new ParseException("Element count exceeds the available data.");
            }
            final int[] values = new int[count];

            for (int i = 0; i < values.length; i++) {
                values[i] = reader.readInt32();
            }
            
            return values;
        }
}
