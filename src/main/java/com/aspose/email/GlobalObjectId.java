/*
 * Builds and reads a binary blob that starts with the six high-order bytes of a UTC file time,
 * stored big-endian, and a 16-byte GUID, followed by 5-byte entries. serialize writes that head
 * with a fresh GUID and, when no time was given, the current UTC time. Each appendEntry call adds
 * one entry built from the ticks elapsed since that time plus a random byte. The blob constructor
 * reads the head back and steps over each entry, counting them in sequenceNumber, with toBitArray
 * and fromBitArray converting between bytes and one-entry-per-bit arrays.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.SubtractiveRandom;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

class GlobalObjectId
{
    private Guid randomSource = new Guid();
    private DateTime creationTime = new DateTime();
    private int sequenceNumber;

    private byte[] data;

    GlobalObjectId()
    {
        // creationTime is still MinValue here, so serialize uses the current UTC time.
        serialize();
    }

    GlobalObjectId(com.aspose.email.system.DateTime dt)
    {
        // Kept in UTC to match the file time that serialize writes.
        dt.toUniversalTime().CloneTo(creationTime);
        serialize();
    }

    GlobalObjectId(byte[] blob)
    {
        // A null blob behaves like the default constructor.
        if (blob == null)
        {
            serialize();
            return;
        }

        this.data = blob;

        MemoryStream ms = new MemoryStream(blob);
        try
        {
            com.aspose.email.internal.io.BinaryReader br = new com.aspose.email.internal.io.BinaryReader(ms);
            try
            {
                byte[] ticksBytes = new byte[8];

                byte[] ticksbuffer = br.readBytes(6);

                ArrayCopier.copy(Array.boxing(ticksbuffer), 0, Array.boxing(ticksBytes), 0, 6);
                Array.reverse(Array.boxing(ticksBytes));
                // The six bytes become the high-order part of the file time again, with the low
                // two bytes zero.
                com.aspose.email.system.DateTime.fromFileTimeUtc(BitConverter.toInt64(ticksBytes, 0)).CloneTo(creationTime);

                randomSource = new Guid(br.readBytes(16));
                byte[] b;
                while (ms.getPosition() != ms.getLength())
                {
                    b = br.readBytes(5);
                    byte[] bitarray = toBitArray(b);
                    byte[] bytes = new byte[64];
                    // the first bit of each entry selects where its remaining 31 bits are placed
                    for (int i = 0; i < 31; i++)
                    {
                        bytes[((bitarray[0] & 0xFF) == 0) ? 10 + 5 + i : 10 + i] = bitarray[i + 1];
                    }
                    // Counts each 5-byte entry after the 22-byte head.
                    sequenceNumber++;
                    b = fromBitArray(bytes);
                    Array.reverse(Array.boxing(b));
                }
            }
            finally
            {
                br.dispose();
            }
        }
        finally
        {
            ms.dispose();
        }
    }

    private void serialize()
    {
        // Every call picks a new GUID.
        Guid.newGuid().cloneTo(randomSource);

        if (com.aspose.email.system.DateTime.op_Equality(creationTime, com.aspose.email.system.DateTime.MinValue))
            com.aspose.email.system.DateTime.getUtcNow().CloneTo(creationTime);

        MemoryStream ms = new MemoryStream();
        try
        {
            BinaryWriter bw = new BinaryWriter(ms);
            try
            {
                byte[] byteFileTime = BitConverter.getBytesInt64(creationTime.toFileTimeUtc());

                // Reversing makes the file time big-endian, so the six bytes written are its most
                // significant ones.
                Array.reverse(Array.boxing(byteFileTime));

                bw.writeBytes(byteFileTime, 0, 6);

                bw.writeBytes(randomSource.toBytes());

                this.data = ms.toArray();
            }
            finally
            {
                bw.dispose();
            }
        }
        finally
        {
            ms.dispose();
        }
    }

    final void appendEntry(DateTime dt)
    {
        // Entries hold the ticks since creationTime, not an absolute time.
        long val = dt.subtract(creationTime.Clone()).getTicks();

        byte[] valueBytes;
        valueBytes = BitConverter.getBytesInt64(val);

        Array.reverse(Array.boxing(valueBytes));

        int j = 15;

        byte b;
        SubtractiveRandom rand = new SubtractiveRandom();

        b = (byte)rand.nextInt(0, 255);

        byte[] bitArray = new byte[31];
        // Takes 31 bits (j * 2 + 1) starting at bit 15 of the big-endian tick value; with a
        // leading zero flag bit and the 8 bits of the random byte, the entry is 40 bits, or 5
        // bytes.
        ArrayCopier.copy(Array.boxing(toBitArray(valueBytes)), j, Array.boxing(bitArray), 0, j * 2 + 1);

        byte[] fullbitArray = new byte[1];
        fullbitArray = MapiUtils.concat(fullbitArray, bitArray);
        fullbitArray = MapiUtils.concat(fullbitArray, toBitArray(new byte[]{b}));

        byte[] newData = fromBitArray(fullbitArray);

        data = MapiUtils.concat(data, newData);
        sequenceNumber++;
    }

    /**
     * Returns Base64 of the 16 bytes at offsets 6 to 21 of PR_CONVERSATION_INDEX, where serialize
     * places the GUID; null when the collection, the property or its data is missing.
     */
    static String extractIdString(MapiPropertyCollection props)
    {
        if (props == null)
            return null;

        if (props.containsKey(MapiPropertyTag.PR_CONVERSATION_INDEX))
        {
            byte[] data = new byte[16];

            byte[] tempData;
            if ((tempData = props.get_Item(MapiPropertyTag.PR_CONVERSATION_INDEX).getData()) != null)
            {
                ArrayCopier.copy(Array.boxing(tempData), 6, Array.boxing(data), 0, data.length);
                return Base64Encoder.toBase64Text(data);
            }
            return null;
        }

        return null;
    }

    // expands each byte into eight 0/1 entries, most significant bit first
    private static byte[] toBitArray(byte[] byteArray)
    {
        byte index;
        int bitpos;
        byte[] bitArray = new byte[byteArray.length << 3];

        for (int k = 0; k < byteArray.length; k++)
        {
            bitpos = 128;
            index = 0;
            while (bitpos > 0)
            {
                if ((byteArray[k] & 0xFF&bitpos) != 0)
                {
                    bitArray[(k << 3) + (index & 0xff)] = 1;
                }
                else
                {
                    bitArray[(k << 3) + (index & 0xff)] = 0;
                }
                bitpos /= 2;
                index++;
            }
        }
        return bitArray;
    }

    /**
     * Packs entries equal to 1 into bits, most significant first, rounding the length up, so 40
     * entries give 5 bytes and 41 give 6; any other value counts as zero.
     */
    private static byte[] fromBitArray(byte[] bitArray)
    {
        int iByte, iBit;

        int len = bitArray.length / 8;

        if (bitArray.length % 8 != 0)
            len++;

        byte[] bytes = new byte[len];

        iByte = 0;
        iBit = 0;

        for (int i = 0; i < bitArray.length; i++)
        {
            if ((bitArray[i] & 0xFF) == 1)
            {
                bytes[iByte] |= (byte)((1 << (7 - iBit)) & 0xff);
            }
            iBit++;

            if (iBit == 8)
            {
                iBit = 0;
                iByte++;
            }
        }
        return bytes;
    }

    final byte[] getData()
    {
        // Returns the stored array itself, without copying it.
        return data;
    }
}
