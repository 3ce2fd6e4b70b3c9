/*
 * Binds TIFF type code 4 to UnsignedIntArrayValue: getDataType reports the code that selects this
 * factory, and create builds a value for one tag.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.UnsignedIntArrayValue;

/**
 * Makes UnsignedIntArrayValue values for TIFF data type 4 (LONG (32-bit unsigned)).
 */
public class LongValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 4;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type four bytes per element.
        return new UnsignedIntArrayValue(tagId);
    }
}
