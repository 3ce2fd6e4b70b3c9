/*
 * Holds a float array tag value. A single float fills the four-byte value field and is stored
 * inline; two or more are written to a separate data stream and referenced by an offset.
 */
package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class FloatPropertyValue extends ArrayPropertyValue {

    private float[] floats;

    public FloatPropertyValue(int tagType) {
        super(tagType);
    }

    @Override
    public final long getElementSize() {
        return 4;
    }

    @Override
    public final Array toArray() {
        return Array.boxing(floats);
    }

    @Override
    public final int getDataType() {
        return 11;
    }

    @Override
    public final Object getValue() {
        return floats;
    }

    @Override
    public final void setValue(Object value) {
        // Null clears the array; any other value that is not a float[] throws ArgumentException.
        if ((value != null) && (!com.aspose.email.internal.types.TypeCast.isInstance2(value, float[].class))) {
            throw new ArgumentException("Only float array is supported.");
        } else {
            floats = com.aspose.email.internal.types.TypeCast.asType(value, float[].class);
        }
    }

    @Override
    public final long readOffset(BinaryStreamIO dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }

        long offset = 0;
        // Writes only arrays of two or more floats and returns their byte length, e.g. 3 floats
        // give 3 << 2 = 12; otherwise nothing is written and 0 is returned.
        if (floats != null && floats.length > 1) {
            dataStream.writeFloats(floats);
            offset = com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(floats.length, 9), 10) << 2, 10);
        }

        return offset;
    }

    @Override
    protected final void readData(BinaryStreamIO stream, long count) {
        // A count of 1 means the float sits in the value field and is read in place; any other
        // count reads a 4-byte unsigned offset, seeks there and reads count floats.
        if (com.aspose.email.internal.types.TypeCast.toLong(Long.valueOf(count), 10) == 1) {
            floats = stream.readFloats(1);
        } else {
            long offset = com.aspose.email.internal.types.TypeCast.toLongChecked(Long.valueOf(stream.readLong()), 10);
            stream.seek(offset, 0);
            floats = stream.readFloats(count);
        }
    }

    @Override
    protected final TiffDataType newInstance() {
        return new FloatPropertyValue(getTagId());
    }

    @Override
    protected final void copyTo(TiffDataType dest) {
        ((FloatPropertyValue) dest).floats = ArrayHelper.copy(floats);
        super.copyTo(dest);
    }

    @Override
    protected final void writeData(BinaryStreamIO stream) {
        stream.writeFloats(floats);
        // Pads the field to four bytes: one float needs no padding, while an empty array writes
        // four zero bytes.
        stream.write(new byte[4 - (floats.length << 2)]);
    }
}
