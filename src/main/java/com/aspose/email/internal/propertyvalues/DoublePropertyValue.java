/*
 * Holds a tag value made of doubles, with data type 12 and 8-byte elements. readOffset writes the
 * array to a BinaryStreamIO and returns its size in bytes. readData does the reverse: it reads a
 * 4-byte offset, seeks to it and reads count doubles. writeData handles only the inline 4-byte
 * slot.
 */
package com.aspose.email.internal.propertyvalues;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

public final class DoublePropertyValue extends ArrayPropertyValue {

    private double[] doubles;

    public DoublePropertyValue(int tagType) {
        super(tagType);
    }

    @Override
    public final Array toArray() {
        return Array.boxing(doubles);
    }

    @Override
    public final int getDataType() {
        return 12;
    }

    @Override
    public final long getElementSize() {
        return 8;
    }

    @Override
    public final Object getValue() {
        return doubles;
    }

    @Override
    public final void setValue(Object value) {
        // Null passes this check and clears the stored array.
        if ((value != null) && (!com.aspose.email.internal.types.TypeCast.isInstance2(value, double[].class))) {
            throw new ArgumentException("Only double array is supported.");
        } else {
            doubles = com.aspose.email.internal.types.TypeCast.asType(value, double[].class);
        }
    }

    @Override
    public final long readOffset(BinaryStreamIO dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }

        double[] array = doubles;
        // A null or empty array is written as one zero double, so 8 bytes still go out.
        if (doubles == null || doubles.length == 0) {
            array = new double[] { 0 };
        }

        dataStream.writeDoubles(array);

        // The returned size is the element count shifted left by 3, e.g. 3 doubles give 24 bytes
        // and the zero fallback gives 8.
        return com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(com.aspose.email.internal.types.TypeCast.toLong(array.length, 9), 10) << 3,
                10);
    }

    @Override
    protected final void readData(BinaryStreamIO stream, long count) {
        // readLong reads a 4-byte unsigned value, so the offset is never negative and stays below
        // 2^32.
        long offset = com.aspose.email.internal.types.TypeCast.toLongChecked(Long.valueOf(stream.readLong()), 10);
        stream.seek(offset, 0);
        // In non-strict mode a short read leaves doubles null rather than a partial array.
        doubles = stream.readDoubles(count);
    }

    @Override
    protected final TiffDataType newInstance() {
        return new DoublePropertyValue(getTagId());
    }

    @Override
    protected final void copyTo(TiffDataType destination) {
        ((DoublePropertyValue) destination).doubles = ArrayHelper.copy(doubles);
        super.copyTo(destination);
    }

    @Override
    protected final void writeData(BinaryStreamIO stream) {
        // Doubles never fit inline, because getRawValue is always above 4 unless the array is null
        // or empty. An empty array, like a null one, fills the 4-byte slot with zeros.
        if (doubles != null && doubles.length == 0) {
            stream.writeInt(0);
            return;
        }
        // A null array reaches this throw as well as a non-empty one.
        throw new NotImplementedException("The tag value cannot fit 4 bytes.");
    }
}
