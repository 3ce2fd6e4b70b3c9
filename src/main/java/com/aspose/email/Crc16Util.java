package com.aspose.email;

/// CRC16-CCITT and big-endian helpers used by the transfer decoder.
class Crc16Util
{
    /// <param name="accumulator">Carry-in CRC accumulator.</param>
    /// <returns>Updated CRC accumulator.</returns>
    static int crcOfTwoZeros(int accumulator)
    {
        byte[] zeros = new byte[2];
        return crcUpdate(zeros, 0, zeros.length, accumulator);
    }
    
    /// <param name="fillByte">Repeated byte value.</param>
    /// <param name="repeatCount">Number of repetitions.</param>
    /// <param name="accumulator">Carry-in CRC accumulator.</param>
    /// <returns>Updated CRC accumulator.</returns>
    static int crcRepeatByte(byte fillByte, int repeatCount, int accumulator)
    {
        int result = accumulator;
        while (0 < repeatCount--)
        {
            byte sample = fillByte;
            for (int bit = 0; bit < 8; bit++)
            {
                int top = result & 0xFFFF & 0x8000;
                result = (result & 0xFFFF) << 1 | (((sample & 255) >> 7));
                if ((((top & 0xFFFF))) != 0)
                {
                    result = result & 0xFFFF ^ 0x1021;
                }

                sample = (byte) ((sample & 255) << 1);
            }
        }

        return result;
    }

    /// <summary>Updates a CRC16 checksum for the specified range.</summary>
    /// <param name="source">Source byte buffer.</param>
    /// <param name="start">Range start.</param>
    /// <param name="count">Number of bytes.</param>
    /// <param name="accumulator">Carry-in CRC accumulator.</param>
    /// <returns>Updated CRC accumulator.</returns>
    static int crcUpdate(byte[] source, int start, int count, int accumulator)
    {
        Arguments.requireNonNull(source, StringDecoder.decode(new byte[] {}));
        int result = accumulator;
        for (int cursor = start; cursor < (start + count); cursor++)
        {
            byte sample = source[cursor];
            for (int bit = 0; bit < 8; bit++)
            {
                int top = result & 0xFFFF & 0x8000;
                result = (result & 0xFFFF) << 1 | (((sample & 0xFF) >> 7));
                if ((((top & 0xFFFF))) != 0)
                {
                    result = result & 0xFFFF ^ 0x1021;
                }

                sample = (byte) ((sample &  0xFF) << 1);
            }
        }

        return result;
    }

    /// <summary>Finalizes a CRC16 checksum for the specified range.</summary>
    /// <param name="source">Source byte buffer.</param>
    /// <param name="count">Number of bytes.</param>
    /// <returns>Computed CRC16.</returns>
    static int crcFinish(byte[] source, int count)
    {
        int result = 0;
        for (int cursor = 0; cursor < count; cursor++)
        {
            byte sample = source[cursor];
            for (int bit = 0; bit < 8; bit++)
            {
                int top = result & 0xFFFF & 0x8000;
                result = (result & 0xFFFF) << 1 | (((sample & 0xFF) >> 7));
                if ((((top & 0xFFFF))) != 0)
                {
                    result = result & 0xFFFF ^ 0x1021;
                }

                sample = (byte) ((sample &  0xFF) << 1);
            }
        }

        for (int pass = 0; pass < 2; pass++)
        {
            for (int bit = 0; bit < 8; bit++)
            {
                int top = result & 0xFFFF & 0x8000;
                result = (result & 0xFFFF) << 1;
                if ((((top & 0xFFFF))) != 0)
                {
                    result = result & 0xFFFF ^ 0x1021;
                }
            }
        }

        return result;
    }

    /// <summary>Writes the value as a 32-bit big-endian integer.</summary>
    /// <param name="target">Target byte buffer.</param>
    /// <param name="offset">Write offset.</param>
    /// <param name="value">Value to encode.</param>
    /// <returns>The number of bytes written.</returns>
    static int writeInt32BE(byte[] target, int offset, long value)
    {
        target[offset] = (byte) ((value & 0xFF000000L) >> 24);
        target[offset + 1] = (byte) ((value & 0x00FF0000L) >> 16);
        target[offset + 2] = (byte) ((value & 0x0000FF00L) >> 8);
        target[offset + 3] = (byte) ((value & 0x000000FFL));

        return 4;
    }

    /// <param name="target">Target byte buffer.</param>
    /// <param name="offset">Write offset.</param>
    /// <param name="value">Value to encode.</param>
    /// <returns>The number of bytes written.</returns>
    static int writeInt16BE(byte[] target, int offset, int value)
    {
        target[offset] = (byte) ((value & 0xFFFF) >> 8 & 255);
        target[offset + 1] = (byte) (value & 0xFFFF);
        return 2;
    }

    /// <param name="input">Input byte buffer.</param>
    /// <param name="offset">The offset where the value starts.</param>
    /// <returns>The decoded 32-bit unsigned value.</returns>
    static int readInt32BE(byte[] input, int offset)
    {
        return (int) (((((((((((((long) (input[offset] & 0xFF)) << 8) & 0xFFFFFFFFL)) | (input[offset + 1] & 0xFF)) << 8) & 0xFFFFFFFFL)) | (input[offset + 2] & 0xFF)) << 8) & 0xFFFFFFFFL) | (input[offset + 3] & 0xFF));
    }

    /// <param name="input">Input byte buffer.</param>
    /// <param name="offset">The offset where the value starts.</param>
    /// <returns>The decoded 16-bit unsigned value.</returns>
    static int readInt16BE(byte[] input, int offset)
    {
        return (int) ((((((long) (input[offset] & 0xFF)) << 8) & 0xFFFFFFFFL) | (input[offset + 1] & 0xFF)));
    }
}
