/*
 * Holds a byte array tag value. Up to four bytes are stored in the tag's value field, zero-padded;
 * longer arrays are written to a separate data stream by readOffset and found again through an
 * offset when readData loads them.
 */
package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class BytePropertyValue extends ArrayPropertyValue 
{
    private byte[] bytes;

    public BytePropertyValue(int tagType) 
    {
        super(tagType);
    }

    public final void setBytes(byte[] value) 
    {
        bytes = value;
    }

    @Override
    public final Array toArray() 
    {
        return Array.boxing(bytes);
    }

    @Override
    public final long getElementSize() 
    {
        return 1;
    }

    @Override
    public final int getDataType() 
    {
        return 1;
    }

    @Override
    public final Object getValue() 
    {
        return bytes;
    }

    @Override
    public final void setValue(Object value) 
    {
        // Null clears the array; any other value that is not a byte[] throws ArgumentException.
        if ((value != null) && (!com.aspose.email.internal.types.TypeCast.isInstance2(value, byte[].class))) 
        {
            throw new ArgumentException("Only byte array is supported.");
        }
        else 
        {
            bytes = com.aspose.email.internal.types.TypeCast.asType(value, byte[].class);
        }
    }

    @Override
    public final long readOffset(BinaryStreamIO dataStream) 
    {
        if (dataStream == null) 
        {
            throw new ArgumentNullException("dataStream");
        }

        long offset = 0;
        // Despite its name this writes the payload: only arrays longer than four bytes go to the
        // data stream, and it returns the number of bytes written, or 0 when the value stays
        // inline.
        if (bytes != null && (bytes.length > 4)) 
        {
            dataStream.write(bytes);
            offset = com.aspose.email.internal.types.TypeCast.toLong(bytes.length, 9);
        }

        return offset;
    }

    @Override
    protected final void readData(BinaryStreamIO stream, long count) 
    {
        // Up to four bytes sit in the value field itself, so exactly count bytes are read in
        // place.
        if (com.aspose.email.internal.types.TypeCast.toLong(count, 10) <= 4) 
        {
            bytes = new byte[(int) com.aspose.email.internal.types.TypeCast.toLong(count, 10)];
            stream.read(bytes);
        }
        else 
        {
            // Otherwise the field holds a 4-byte unsigned offset; after seeking there, readBytes
            // throws on a short read in strict mode or returns null otherwise.
            long offset = com.aspose.email.internal.types.TypeCast.toLongChecked(Long.valueOf(stream.readLong()), 10);
            stream.seek(offset, 0);
            bytes = stream.readBytes(count);
        }
    }

    @Override
    protected final TiffDataType newInstance() 
    {
        return new BytePropertyValue(getTagId());
    }

    @Override
    protected final void copyTo(TiffDataType destination) 
    {
        ((BytePropertyValue) destination).bytes = ArrayHelper.copy(bytes);
        super.copyTo(destination);
    }

    @Override
    protected final void writeData(BinaryStreamIO stream) 
    {
        // Reached only when the raw size is 0, so there are at most four bytes; three bytes get
        // one zero byte of padding.
        stream.write(bytes);
        stream.write(new byte[4 - bytes.length]);
    }
}
