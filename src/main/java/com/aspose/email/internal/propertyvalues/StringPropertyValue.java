/*
 * Holds a text tag value encoded as Latin1 with a trailing zero byte. The count includes that
 * terminator. When the count exceeds four, the text goes to a separate data stream and the value
 * field holds an offset; otherwise the text and its padding fill the field directly. readData
 * reads either layout and drops the terminator.
 */
package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class StringPropertyValue extends TiffDataType 
{
    private String text;

    public StringPropertyValue(int tagType) 
    {
        super(tagType);
    }

    public final String getText() 
    {
        return text;
    }

    @Override
    public final long getCount() 
    {
        // Null text counts as 1, the terminator alone; "AB" gives 1 + 2 = 3.
        long count = 1;

        if (text != null) 
        {
            count = com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(count, 10) + com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.encoding.Encoding.getEncodingByName("Latin1").getByteCount(text), 9), 10), 10);
        }

        return count;
    }

    @Override
    public final int getDataType() 
    {
        return 2;
    }

    @Override
    public final long getRawValue() 
    {
        long count = getCount();

        // If string is too long to fit saved directly in the tag we'll write it later
        if (com.aspose.email.internal.types.TypeCast.toLong(count, 10) <= 4) 
        {
            // A count of exactly 4, such as "ABC" plus its terminator, still reports 0 and is
            // stored inline.
            count = 0;
        }

        return count;
    }

    @Override
    public final Object getValue() 
    {
        return text;
    }

    @Override
    public final void setValue(Object value) 
    {
        if ((value != null) && (!com.aspose.email.internal.types.TypeCast.isInstance2(value, String.class))) 
        {
            throw new ArgumentException("Only string is supported.");
        }
        else 
        {
            text = com.aspose.email.internal.types.TypeCast.asType(value, String.class);
        }
    }

    @Override
    protected final void readData(BinaryStreamIO stream, long count)
    {
        byte[] bytes;
        if (com.aspose.email.internal.types.TypeCast.toLong(count, 10) > 4) 
        {
            // Get data offset
            long offset = com.aspose.email.internal.types.TypeCast.toLongChecked(Long.valueOf(stream.readLong()), 10);
            stream.seek(offset, 0);

            // Copy text bytes
            bytes = stream.readBytes(count);
        }
        else 
        {
            // Short text occupies the whole four-byte field, so all four bytes are consumed even
            // when count is smaller.
            bytes = new byte[4];
            stream.read(bytes);
        }

        // Decoding stops after count - 1 bytes to drop the terminator; a count of 0, or a null
        // result from a non-strict short read, leaves text unchanged.
        int strLength;

        // If text has been read
        if (bytes != null && ((strLength = com.aspose.email.internal.types.TypeCast.toInt(Long.valueOf(count), 10) - 1) >= 0)) 
        {
            // Decode text without the trailing zero
            text = com.aspose.email.internal.encoding.Encoding.getEncodingByName("Latin1").getString(bytes, 0, strLength);
        }
    }

    @Override
    public final long readOffset(BinaryStreamIO dataStream) 
    {
        if (dataStream == null) 
        {
            throw new ArgumentNullException("dataStream");
        }

        // Offset of new data, zero while data will be written in IFS
        long offset = 0;

        // Only text of four or more Latin1 bytes is written here; the return value is the number
        // of bytes written, e.g. "HELLO" gives 5 + 1 = 6, and 0 means the text stays inline.
        if (com.aspose.email.internal.types.TypeCast.toLong(getCount(), 10) > 4) 
        {
            offset = writeText(dataStream);
        }

        return offset;
    }

    @Override
    protected final void writeData(BinaryStreamIO stream, long offset) 
    {
        long count = getCount();

        if (com.aspose.email.internal.types.TypeCast.toLong(count, 10) > 4) 
        {
            // Write offset, the actual data will be written at later stage
            stream.writeLong(offset);
        }
        else 
        {
            // Inline text is zero-padded to fill the four-byte field, e.g. "AB" writes 2 bytes
            // then 2 zeros.
            writeText(stream);
        }
    }

    @Override
    protected final TiffDataType newInstance() 
    {
        return new StringPropertyValue(getTagId());
    }

    @Override
    protected final void copyTo(TiffDataType destination) 
    {
        ((StringPropertyValue) destination).text = text;
        // Java strings are immutable, so the destination gets the same text reference.
        super.copyTo(destination);
    }

    /*
     * Writes the text and returns the number of bytes written
     */
    private long writeText(BinaryStreamIO stream) 
    {
        long offset = 0;

        if (text != null) 
        {
            byte[] bytes = com.aspose.email.internal.encoding.Encoding.getEncodingByName("Latin1").getBytes(text);

            stream.write(bytes);

            // write last byte to get it 0 terminated string
            int paddedSize = MathUtil.max(1, 4 - bytes.length);
            stream.write(new byte[paddedSize]);

            // The sum is never below 4, since padding fills short text up to four bytes: "AB"
            // gives 2 + 2 = 4, "HELLO" gives 5 + 1 = 6.
            offset = com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(bytes.length, 9), 10) + com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(paddedSize, 9), 10), 10);
        }
        else 
        {
            // Null text writes a four-byte field of zeros and reports 4.
            stream.write(new byte[4]);
            offset = 4;
        }

        return offset;
    }
}
