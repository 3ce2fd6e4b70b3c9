/*
 * Binds TIFF type code 7 to ByteArrayValue: getDataType reports the code, and create returns a
 * value bound to the given tag id.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.ByteArrayValue;

/**
 * Makes ByteArrayValue values for TIFF data type 7 (UNDEFINED (raw bytes)).
 */
public class UndefinedValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 7;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type one byte per element.
        return new ByteArrayValue(tagId);
    }
}
