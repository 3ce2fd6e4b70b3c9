/*
 * Binds TIFF type code 6 to SignedByteArrayValue: getDataType reports the code, and create returns
 * a value bound to the given tag id.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.SignedByteArrayValue;

/**
 * Makes SignedByteArrayValue values for TIFF data type 6 (SBYTE).
 */
public class SignedByteValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 6;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type one byte per element.
        return new SignedByteArrayValue(tagId);
    }
}
