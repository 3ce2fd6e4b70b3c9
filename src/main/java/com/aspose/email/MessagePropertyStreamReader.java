/*
 * Reads MAPI properties from the bytes of a named property stream into a container.
 * loadBinaryProperty fetches the stream buffer from the export context and passes it to
 * parseProperties, which reads one header record and then a run of 16-byte records. The read
 * position is a one-element int array that advance and tryAdvance move forward. advance throws
 * MapiMessageParseException at the end of the data, and loadBinaryProperty catches it, so
 * properties set before that point stay in the container.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;

class MessagePropertyStreamReader extends MapiPropertyReaderBase
{
    @Override
    public void loadBinaryProperty(MapiPropertyContainer container, MapiStorageEntry namedProperty,
                     ExportContext exportContext)
    {
        // this must not be null
        Arguments.requireNonNull(exportContext, StringDecoder.decode(new byte[]{}));

        try
        {

            // The stream is looked up by the name of the storage entry.
            parseProperties(container, exportContext.getStream(namedProperty.getName())
                                                   .getBuffer());
        }
        catch (MapiMessageParseException mmex)
        {
            // truncated data ends parsing silently
        }
    }

    /**
     * Combines four bytes in little-endian order, so bytes 01 02 03 04 at index give 0x04030201.
     */
    public static long readUInt32(byte[] data, int index)
    {
        int data4 = data[index + 3] & 0xff;
        data4 = (data4 << 8) + (data[index + 2] & 0xff);
        data4 = (data4 << 8) + (data[index + 1] & 0xff);

        data4 = (data4 << 8) + (data[index] & 0xff);

        return data4;
    }

    /**
     * The header skips 8 bytes, stores the low byte of the next UInt32 as PR_RECIPIENT_NUMBER,
     * then skips 4 and 11 bytes, and skips 8 more only when those 8 are all zero, leaving offset
     * at 23 or 31.
     */
    public void parseRecord(MapiPropertyContainer container, byte[] data, int[] offset)
    {
        long length = data.length;

        advance(offset, 8, (int) length);
        long data4 = readUInt32(data, offset[0]) & 255;

        container.setProperty(new MapiProperty(
                MapiPropertyTag.PR_RECIPIENT_NUMBER,
                6,
                BitConverter.getBytesInt64(data4)));

        advance(offset, 4, (int) length);

        readUInt32(data, offset[0]);

        advance(offset, 11, (int) length);

        boolean allZeros = true;

        for (int k = 0; k < 8; k++)
            allZeros &= data[offset[0] + k] == 0;

        if (allZeros)
            advance(offset, 8, (int) length);

    }

    public void parseProperties(MapiPropertyContainer container, byte[] data)
    {
        long dataLength = data.length;
        int[] offset = new int[]
                           {
                                 0
                           };

        parseRecord(container, data, offset);

        // Each pass moves 16 bytes. From offset 31 with 48 bytes of data, 47 < 48 gives
        // recordStart 32, and the 8 value bytes are 40 to 47.
        for (; tryAdvance(offset, 16, (int) dataLength); )
        {
            // the record is read starting one byte after the previous offset
            int recordStart = offset[0] - 15;
            long data4 = data[recordStart + 3] & 0xff;

            for (int k = 2; k >= 0; k--)
                data4 = (data4 << 8) + (data[recordStart + k] & 0xff);

            long data2 = (long) data[recordStart + 4] & 0xff;

            // Only fixed-length types are kept: the tag comes from the four bytes at recordStart,
            // the type from the byte at recordStart + 4, and the value from 8 bytes at recordStart
            // + 8.
            if (!MapiProperty.isVariableLengthType(data4 & 0xFFFFL))
                container.setProperty(createProperty(data, recordStart + 8, 8, data2, data4));
        }
    }

    static MapiProperty createProperty(byte[] source, long startOffset, long length, long type,
                                       long data4)
    {
        byte[] propData = new byte[(int) length];

        Array.copy(Array.boxing(source), startOffset, Array.boxing(propData), 0,
                   length);

        return new MapiProperty(data4, type, propData);

    }

    /**
     * The bound is strict: with offset 40, length 8 and dataLength 48 this throws, because 48 is
     * not below 48.
     */
    public static void advance(int[] offset, int length, int dataLength)
    {
        if (offset[0] + length < dataLength)
            offset[0] += length;
        else
            throw new MapiMessageParseException();

    }

    public static boolean tryAdvance(int[] offset, int length, int dataLength)
    {
        if (offset[0] + length < dataLength)
        {
            offset[0] += length;
            return true;
        }

        return false;

    }

    @Override
    public long getPropertyType()
    {
        return 9223372036854774807L;
    }
}
