/*
 * Binds TIFF type code 3 to UnsignedShortArrayValue: getDataType reports the code that selects
 * this factory, and create builds a value for one tag.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.UnsignedShortArrayValue;

/**
 * Makes UnsignedShortArrayValue values for TIFF data type 3 (SHORT (16-bit unsigned)).
 */
public class ShortValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 3;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type two bytes per element.
        return new UnsignedShortArrayValue(tagId);
    }
}
