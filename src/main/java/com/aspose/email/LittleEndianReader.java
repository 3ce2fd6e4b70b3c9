/*
 * Reads a four-byte little-endian integer from a memory stream at an absolute offset, moving the
 * stream position there first.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

/// Little-endian memory helper functions.
class LittleEndianReader
{
    /// <param name="source">Source stream.</param>
    /// <param name="offset">Read offset.</param>
    /// <returns>The decoded little-endian 32-bit value.</returns>
    public static int readInt32LE(MemoryStream source, long offset)
    {
        if (source == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // Requires all four bytes to lie inside the stream, so each readByte below returns a real
        // byte.
        if (offset + 4 > source.getLength())
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }

        source.setPosition(offset);
        // Operands are evaluated left to right, so the first byte read is the lowest; bytes 01 02
        // 00 00 give 513.
        return source.readByte() | (source.readByte() << 8) | (source.readByte() << 16) | (source.readByte() << 24);
    }
}
