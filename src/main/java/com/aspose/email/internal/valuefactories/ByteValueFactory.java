/*
 * Binds TIFF type code 1 to BytePropertyValue: getDataType reports the code that selects this
 * factory, and create builds a value for one tag.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.BytePropertyValue;

/**
 * Makes BytePropertyValue values for TIFF data type 1 (BYTE (8-bit unsigned)).
 */
public class ByteValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 1;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type one byte per element.
        return new BytePropertyValue(tagId);
    }
}
