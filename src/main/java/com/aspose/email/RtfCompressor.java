/*
 * Decompression reads a 16-byte header, copies the raw bytes for the uncompressed type and, for
 * the compressed type, replays groups where each control byte's eight bits choose, from the lowest
 * bit up, a literal byte or a two-byte reference into a 4096-byte ring dictionary. Compression
 * walks the input greedily, picks the longest dictionary match of at least two bytes, groups
 * tokens eight to a control byte and ends with an end-marker reference. Both directions preload
 * the dictionary with the same RTF prefix and start writing just after it, so their positions stay
 * in step. Each call builds its own dictionary, so calls share no state.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Compresses and decompresses RTF text in the compressed RTF format of message bodies
 * (the LZ77 variant with a 4096-byte dictionary preloaded with common RTF text, and the
 * uncompressed variant), as kept in the PidTagRtfCompressed property.
 */
class RtfCompressor
{
    /**
     * Four little-endian 32-bit fields: the compressed size, the raw size, the type marker and the
     * CRC of the body.
     */
    private static final int HEADER_SIZE = 16;

    private static final int DICTIONARY_SIZE = 4096;

    /**
     * A reference stores its length minus two in four bits, so lengths run from 2 (nibble 0) to 17
     * (nibble 15).
     */
    private static final int MAX_MATCH = 17;

    private static final long COMPRESSED = 0x75465A4CL;

    private static final long UNCOMPRESSED = 0x414C454DL;

    private static final byte[] PREBUFFER = (
            "{\\rtf1\\ansi\\mac\\deff0\\deftab720{\\fonttbl;}{\\f0\\fnil \\froman \\fswiss \\fmodern \\fscript "
            + "\\fdecor MS Sans SerifSymbolArialTimes New RomanCourier{\\colortbl\\red0\\green0\\blue0\r\n\\par "
            + "\\pard\\plain\\f0\\fs20\\b\\i\\u\\tab\\tx").getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    /**
     * One CRC-32 entry per byte value, used by computeCrc.
     */
    private static final long[] CRC_TABLE = new long[256];

    static
    {
        for (int i = 0; i < 256; i++)
        {
            long c = i;
            for (int k = 0; k < 8; k++)
            {
                // Reflected CRC-32 step: shift right and fold in the standard polynomial when the
                // low bit was set.
                c = (c & 1) != 0 ? 0xEDB88320L ^ (c >>> 1) : c >>> 1;
            }
            CRC_TABLE[i] = c;
        }
    }

    /**
     * Converts a compressed RTF property value to the RTF text it holds.
     *
     * @param data The compressed RTF value.
     * @return The RTF text bytes.
     */
    final byte[] convert(byte[] data)
    {
        return decompress(data);
    }

    /**
     * Decompresses a compressed RTF value.
     *
     * @param data The compressed RTF value, header included.
     * @return The RTF text bytes.
     */
    static byte[] decompress(byte[] data)
    {
        if (data == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (data.length < HEADER_SIZE)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        long compressedSize = readUInt32(data, 0);
        int rawSize = (int) readUInt32(data, 4);
        long compressionType = readUInt32(data, 8);
        // The compressed size counts the bytes after its own field, hence the extra 4; a size of
        // 100 in a 200-byte array gives end 104, and a size larger than the array is cut to the
        // array length.
        int end = (int) Math.min(data.length, compressedSize + 4);

        if (compressionType == UNCOMPRESSED)
        {
            // A raw size above the int range turns negative after the cast, so the result is
            // clamped to zero; it is also clamped to the bytes actually present.
            int size = Math.max(0, Math.min(rawSize, data.length - HEADER_SIZE));
            byte[] result = new byte[size];
            System.arraycopy(data, HEADER_SIZE, result, 0, size);
            return result;
        }
        if (compressionType != COMPRESSED)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        byte[] dictionary = new byte[DICTIONARY_SIZE];
        System.arraycopy(PREBUFFER, 0, dictionary, 0, PREBUFFER.length);
        int writePosition = PREBUFFER.length;

        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(Math.max(rawSize, 16));
        int position = HEADER_SIZE;
        while (position < end)
        {
            int control = data[position++] & 0xFF;
            // Checking position here stops a group midway once the data runs out.
            for (int bit = 0; bit < 8 && position < end; bit++)
            {
                if ((control & (1 << bit)) == 0)
                {
                    byte literal = data[position++];
                    output.write(literal);
                    dictionary[writePosition] = literal;
                    writePosition = (writePosition + 1) % DICTIONARY_SIZE;
                }
                else
                {
                    // A reference needs two bytes; if only one is left, the output so far is
                    // returned.
                    if (position + 1 >= end)
                    {
                        return output.toByteArray();
                    }
                    // Big-endian reference: the high 12 bits are the offset and the low 4 are the
                    // length minus two. Bytes 0x12 0x34 give offset 0x123 (291) and length 4 + 2 =
                    // 6.
                    int reference = ((data[position] & 0xFF) << 8) | (data[position + 1] & 0xFF);
                    position += 2;
                    int offset = reference >>> 4;
                    int length = (reference & 0x0F) + 2;
                    // A reference to the current write position is the end marker that compress
                    // writes last.
                    if (offset == writePosition)
                    {
                        return output.toByteArray();
                    }
                    // Each copied byte is written back into the dictionary at once, so a reference
                    // starting just behind the write position reads bytes that this same loop
                    // produced.
                    for (int i = 0; i < length; i++)
                    {
                        byte value = dictionary[(offset + i) % DICTIONARY_SIZE];
                        output.write(value);
                        dictionary[writePosition] = value;
                        writePosition = (writePosition + 1) % DICTIONARY_SIZE;
                    }
                }
            }
        }
        return output.toByteArray();
    }

    /**
     * Compresses RTF text into a compressed RTF value.
     *
     * @param data The RTF text bytes.
     * @return The compressed RTF value, header included.
     */
    final byte[] compress(byte[] data)
    {
        if (data == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        byte[] dictionary = new byte[DICTIONARY_SIZE];
        System.arraycopy(PREBUFFER, 0, dictionary, 0, PREBUFFER.length);
        int writePosition = PREBUFFER.length;
        // Only positions below filled hold data and are searched; once the ring has wrapped,
        // filled stays at 4096.
        int filled = PREBUFFER.length;

        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(data.length / 2 + 32);
        byte[] tokens = new byte[16];
        int tokenLength = 0;
        int control = 0;
        int bit = 0;

        int position = 0;
        while (true)
        {
            if (bit == 8)
            {
                output.write(control);
                output.write(tokens, 0, tokenLength);
                control = 0;
                bit = 0;
                tokenLength = 0;
            }

            if (position >= data.length)
            {
                // the end marker: a reference to the current write position
                control |= 1 << bit;
                // End marker: the write position as offset with a zero length nibble. A write
                // position of 300 (0x12C) gives the bytes 0x12 and 0xC0.
                tokens[tokenLength++] = (byte) ((writePosition >>> 4) & 0xFF);
                tokens[tokenLength++] = (byte) ((writePosition & 0x0F) << 4);
                output.write(control);
                output.write(tokens, 0, tokenLength);
                break;
            }

            int bestLength = 0;
            int bestOffset = 0;
            // A reference always covers at least two bytes, so with fewer than two bytes left no
            // search is done.
            int limit = Math.min(MAX_MATCH, data.length - position);
            if (limit >= 2)
            {
                for (int candidate = 0; candidate < filled; candidate++)
                {
                    // The write position itself is skipped, because a reference to it would decode
                    // as the end marker.
                    if (candidate == writePosition || dictionary[candidate] != data[position])
                    {
                        continue;
                    }
                    // the match must end before the write position, so no byte it reads is overwritten
                    int room = (writePosition - candidate + DICTIONARY_SIZE) % DICTIONARY_SIZE;
                    // With the write position at 300 and a candidate at 295, room is 5, so that
                    // match is cut to at most 5 bytes.
                    int max = Math.min(limit, room);
                    int length = 1;
                    while (length < max && dictionary[(candidate + length) % DICTIONARY_SIZE] == data[position + length])
                    {
                        length++;
                    }
                    if (length > bestLength)
                    {
                        bestLength = length;
                        bestOffset = candidate;
                        // Only a strictly longer match replaces the best one, so among equal
                        // lengths the lowest offset is kept; a match reaching limit cannot be
                        // beaten, so the search stops there.
                        if (length == limit)
                        {
                            break;
                        }
                    }
                }
            }

            if (bestLength >= 2)
            {
                control |= 1 << bit;
                // An offset of 291 with a match of 6 bytes gives 0x1234.
                int reference = (bestOffset << 4) | (bestLength - 2);
                tokens[tokenLength++] = (byte) ((reference >>> 8) & 0xFF);
                tokens[tokenLength++] = (byte) (reference & 0xFF);
                for (int i = 0; i < bestLength; i++)
                {
                    dictionary[writePosition] = data[position + i];
                    writePosition = (writePosition + 1) % DICTIONARY_SIZE;
                }
                filled = Math.min(DICTIONARY_SIZE, filled + bestLength);
                position += bestLength;
            }
            else
            {
                tokens[tokenLength++] = data[position];
                dictionary[writePosition] = data[position];
                writePosition = (writePosition + 1) % DICTIONARY_SIZE;
                filled = Math.min(DICTIONARY_SIZE, filled + 1);
                position++;
            }
            bit++;
        }

        byte[] body = output.toByteArray();
        byte[] result = new byte[HEADER_SIZE + body.length];
        // The compressed size counts the 12 header bytes after this field plus the body, which
        // matches the end that decompress computes.
        writeUInt32(result, 0, body.length + 12L);
        writeUInt32(result, 4, data.length);
        writeUInt32(result, 8, COMPRESSED);
        // The CRC covers only the compressed body, not the header.
        writeUInt32(result, 12, computeCrc(body));
        System.arraycopy(body, 0, result, HEADER_SIZE, body.length);
        return result;
    }

    // CRC-32 with a zero start value and no final inversion, over the compressed bytes.
    private static long computeCrc(byte[] data)
    {
        long crc = 0;
        for (byte b : data)
        {
            // The byte is sign-extended by the xor, but the 0xFF mask keeps the table index in 0
            // to 255.
            crc = CRC_TABLE[(int) ((crc ^ b) & 0xFF)] ^ (crc >>> 8);
        }
        return crc & 0xFFFFFFFFL;
    }

    private static long readUInt32(byte[] data, int offset)
    {
        // Little-endian: the byte at the offset is the lowest, and the long result keeps values
        // above the int range positive.
        return (data[offset] & 0xFFL) | ((data[offset + 1] & 0xFFL) << 8)
                | ((data[offset + 2] & 0xFFL) << 16) | ((data[offset + 3] & 0xFFL) << 24);
    }

    private static void writeUInt32(byte[] data, int offset, long value)
    {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }
}
