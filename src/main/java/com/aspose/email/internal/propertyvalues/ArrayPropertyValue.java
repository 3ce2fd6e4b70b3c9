/*
 * Base for tag values that hold a primitive array: it derives the element count and byte size from
 * the subclass's array and element size. When the tag's value field is written, it holds one of
 * three things: an offset to data stored elsewhere, a zero for a null array, or the subclass's own
 * inline encoding.
 */
package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.system.Array;

public abstract class ArrayPropertyValue extends TiffDataType 
{
    public abstract long getElementSize();

    public abstract Array toArray();

    @Override
    public final long getCount() 
    {
        long count = 0;

        if ((toArray() != null)) 
        {
            count = com.aspose.email.internal.types.TypeCast.toLong(toArray().getLength(), 9);
        }

        return count;
    }

    @Override
    public final long getRawValue() 
    {
        // Total payload in bytes; four or fewer fit in the value field and report 0, e.g. one
        // float gives 4, so 0, and two floats give 8, so 8.
        long count = com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(getElementSize(), 10) * com.aspose.email.internal.types.TypeCast.toLong(getCount(), 10), 10), 10);

        if (com.aspose.email.internal.types.TypeCast.toLong(count, 10) <= 4) 
        {
            count = 0;
        }

        return count;
    }

    protected ArrayPropertyValue(int tagType) 
    {
        super(tagType);
    }

    @Override
    protected final void writeData(BinaryStreamIO stream, long offset) 
    {
        // A non-zero raw size means the array lives elsewhere, so only its offset goes in the
        // field, and the subclass writeData handles only the inline case.
        if (com.aspose.email.internal.types.TypeCast.toLong(getRawValue(), 10) > 0) 
        {
            stream.writeLong(offset);
        }
        else if ((toArray() == null)) 
        {
            stream.writeInt(0);
        }
        else 
        {
            writeData(stream);
        }
    }

    protected abstract void writeData(BinaryStreamIO stream);
}
