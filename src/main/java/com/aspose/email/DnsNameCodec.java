/*
 * Encodes and decodes DNS wire-format fields: big-endian 16- and 32-bit integers, length-prefixed
 * character strings, and names built from labels and compression pointers. Position is passed as
 * single-element int arrays, so the caller's offset and remaining length advance as bytes are
 * consumed. Pointers are followed only when they target a position before the name being read, so
 * each recursion starts strictly earlier and ends.
 */
package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.MemoryStream;

class DnsNameCodec
{

    /**
     * Splits the bytes into 16-bit big-endian groups of length/2 rounded up, renders each in base
     * 16 and joins them with '.'. For {0x01, 0x02, 0x03} the length is odd, so the first group
     * takes one byte with a zero high byte (0x0001) and the second is 0x0203.
     */
    static String formatIpv6Address(byte[] bytes)
    {
        String[] groups = new String[com.aspose.email.internal.contracts.Base64Encoder.toInt32(Double.valueOf(com.aspose.email.internal.contracts.MathUtil.ceiling(bytes.length / 2d)))];
        int i = 0;
        com.aspose.email.internal.io.BinaryReader reader = new com.aspose.email.internal.io.BinaryReader(new MemoryStream(bytes));
        boolean padded = (bytes.length % 2) > 0;
        while (reader.getBaseStream().getPosition() < reader.getBaseStream().getLength())
        {
            byte hi = (byte)0;
            if(padded)
                padded = false;
            else
                hi = reader.readByte();

            byte lo = reader.readByte();
            groups[i++] = com.aspose.email.internal.contracts.Base64Encoder.toRadixText((((hi & 0xff)) << 8 | (lo & 0xff)) & 0xffff, 16);
        }
        return com.aspose.email.internal.contracts.StringFormatter.join(".", groups);
    }

    /**
     * Stores the low 16 bits high byte first at offset[0] and advances it by 2, e.g. 0x1234
     * becomes 0x12, 0x34. An index outside the array surfaces as AsposeException.
     */
    static void writeUint16At(byte[] bytes, int[] offset, int value)
    {
        try
        {
            bytes[offset[0]++] = (byte)((value & 0xffff) >> 8);
            bytes[offset[0]++] = (byte)(value & 0xffff);
        }
        catch (RuntimeException ex)
        {
            throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds a character string as one length byte followed by the ASCII bytes, so "ab" becomes
     * {2, 'a', 'b'} in an array of text length plus one.
     */
    static byte[] encodeCharacterString(String text)
    {
        byte[] result = new byte[text.length() + 1];
        com.aspose.email.internal.io.BinaryWriter writer = new com.aspose.email.internal.io.BinaryWriter(new MemoryStream(result));
        try
        {
            writer.writeByte((byte)text.length());
            writer.writeBytes(com.aspose.email.internal.encoding.Encoding.getASCII().getBytes(text));
        }
        finally
        {
            writer.dispose();
        }
        return result;
    }

    /**
     * Clears the two flag bits from the 16-bit pointer to get the target, moves the caller past
     * the two pointer bytes, then decodes the name stored at the target.
     */
    private static String readPointerName(byte[] bytes, int[] offset, int[] length)
    {
        com.aspose.email.internal.io.BinaryReader reader = new com.aspose.email.internal.io.BinaryReader(new MemoryStream(bytes, offset[0], length[0]));
        int pointerOffset = 0;
        try
        {
            pointerOffset = readUint16(reader) & 0xffff; pointerOffset &= ~0xc000;
        }
        finally
        {
            reader.dispose();
        }
        offset[0] += 2;
        length[0] -= 2;

        int[] pointerOffsetRef = new int[]{ pointerOffset };
        // The target gets its own position arrays, reaching to the end of the caller's window:
        // with offset 42, length 18 and target 12 that is 48 bytes. The caller's position stays
        // just after the pointer.
        int[] pointerLengthRef = new int[]{ offset[0] + length[0] - pointerOffset};

        return readName(bytes, pointerOffsetRef, pointerLengthRef);
    }

    /**
     * Reads one length-prefixed label and advances past it, e.g. 3 'w' 'w' 'w' returns "www" and
     * moves offset by 4. A zero length byte is consumed and yields null, which ends the name in
     * readName.
     */
    private static String readLabel(byte[] bytes, int[] offset, int[] length)
    {
        com.aspose.email.internal.io.BinaryReader reader = new com.aspose.email.internal.io.BinaryReader(new MemoryStream(bytes, offset[0], length[0]));
        try
        {
            int len = ((int)reader.readByte() & 0xff);
            offset[0]++;
            length[0]--;
            if (len == 0)
            {
                return null;
            }

            offset[0] += len;
            length[0] -= len;
            return com.aspose.email.internal.encoding.Encoding.getASCII().getString(reader.readBytes(len));
        }
        finally
        {
            reader.dispose();
        }
    }

    /**
     * Takes the low 14 bits of the two pointer bytes as the target (0xC0 0x0C gives 12) and
     * rejects targets at or after nameStart. Returns offset untouched so it can be chained into
     * readPointerName.
     */
    private static int[] requirePriorPointer(byte[] bytes, int[] offset, int nameStart)
    {
        int target = ((((int)bytes[offset[0]]) & 0x3f) << 8) | (((int)bytes[offset[0] + 1]) & 0xff);
        if (target >= nameStart)
        {
            throw new AsposeException();
        }
        return offset;
    }

    static String readName(byte[] bytes, int[] offset, int[] length)
    {
        int nameStart = offset[0];
        IDisposable reader = new com.aspose.email.internal.io.BinaryReader(new MemoryStream(bytes, offset[0], length[0]));
        try
        {
            com.aspose.email.internal.encoding.MutableText name = new com.aspose.email.internal.encoding.MutableText();
            boolean isOffset;
            String label;
            // Either of the top two bits set marks a pointer, which must pass requirePriorPointer
            // against this name's start; otherwise a plain label is read.
            while ((isOffset = (((int)bytes[offset[0]]) & 0xff & 0xc0) != 0) ? (label = readPointerName(bytes, requirePriorPointer(bytes, offset, nameStart), length)) != null : (label = readLabel(bytes, offset, length)) != null)
            {
                if (name.getLength() != 0)
                {
                    name.appendChar('.');
                }
                name.append(label);
                // a compression pointer ends the name
                if (isOffset)
                {
                    break;
                }
            }
            return name.toString();
        }
        finally
        {
            reader.dispose();
        }
    }

    static void writeUint16(com.aspose.email.internal.io.BinaryWriter writer,int value)
    {
        writer.writeByte((byte)(((value & 0xffff)) >> 8));
        writer.writeByte((byte)(value & 0xffff));
    }

    static int readUint16(com.aspose.email.internal.io.BinaryReader reader)
    {
        return ((((int)reader.readByte()) & 0xff) << 8) + (((int)reader.readByte()) & 0xff) & 0xffff;
    }

    static int readUint16At(byte[] bytes, int[] offset, int[] length)
    {
        com.aspose.email.internal.io.BinaryReader reader = new com.aspose.email.internal.io.BinaryReader(new MemoryStream(bytes, offset[0], length[0]));
        try
        {
            int result = readUint16(reader);
            offset[0] += 2;
            length[0] -= 2;
            return result;
        }
        finally
        {
            reader.dispose();
        }
    }

    /**
     * Masking with 0xffffffffL keeps values of 2^31 and above positive, so FF FF FF FF gives
     * 4294967295 rather than -1.
     */
    static long readUint32(com.aspose.email.internal.io.BinaryReader reader)
    {
        return ((((((int)reader.readByte()) & 0xff) << 24) + ((((int)reader.readByte()) & 0xff) << 16) + ((((int)reader.readByte()) & 0xff) << 8) + (((int)reader.readByte()) & 0xff))) & 0xffffffffL;
    }

    static long readUint32At(byte[] bytes, int[] offset, int[] length)
    {
        com.aspose.email.internal.io.BinaryReader reader = new com.aspose.email.internal.io.BinaryReader(new MemoryStream(bytes, offset[0], length[0]));
        try
        {
            long result = readUint32(reader);
            offset[0] += 4;
            length[0] -= 4;
            return result;
        }
        finally
        {
            reader.dispose();
        }
    }

    /**
     * Decodes a name straight from the array, joining labels of up to 63 bytes with '.' and adding
     * no trailing dot. A pointer with both top bits set must precede nameStart; it is decoded
     * recursively and ends the name. The trailing zero byte is consumed.
     */
    static String readDomainName(byte[] bytes, int[] offset, int[] length)
    {
        int nameStart = offset[0];
        com.aspose.email.internal.encoding.MutableText name = new com.aspose.email.internal.encoding.MutableText(255);
        while ((bytes[offset[0]] & 0xff) != 0)
        {
            if ((bytes[offset[0]] & 0xff & 0xc0) == 0xc0)
            {
                int rawName = (((int)bytes[offset[0]++]) & 0xff & 0x3F) << 8 | (((int)bytes[offset[0]++]) & 0xff);
                length[0] -= 2;
                if (rawName >= nameStart)
                {
                    throw new AsposeException();
                }
                int[] rawNameOffset = new int[]{ rawName };
                name.append(readDomainName(bytes, rawNameOffset, length));
                return name.toString();
            }

            int len = ((int)bytes[offset[0]] & 0xff & 0x3f);
            offset[0]++;
            length[0]--;
            name.append(com.aspose.email.internal.encoding.Encoding.getASCII().getString(bytes, offset[0], len));
            offset[0] += len;
            length[0] -= len;
            if ((bytes[offset[0]] & 0xff) != 0)
            {
                name.appendChar('.');
            }
        }

        String result;
        if ((bytes[offset[0]] & 0xff) == 0)
        {
            offset[0]++;
            length[0]--;
        }
        result = name.toString();
        return result;
    }

    /**
     * Reads a length byte then that many ASCII characters, advancing offset by length plus one. A
     * RuntimeException while reading is rethrown as AsposeException.
     */
    static String readCharacterString(byte[] bytes, int[] offset)
    {
        try
        {
            int len = ((int)bytes[offset[0]++]) & 0xff;
            String str = com.aspose.email.internal.encoding.Encoding.getASCII().getString(bytes, offset[0], len);
            offset[0] += len;
            return str;
        }
        catch (RuntimeException ex)
        {
            throw new AsposeException();
        }
    }
}
