/*
 * Binds TIFF type code 5 to RationalArrayValue: getDataType reports the code, and create returns a
 * value bound to the given tag id.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.RationalArrayValue;

/**
 * Makes RationalArrayValue values for TIFF data type 5 (RATIONAL).
 */
public class RationalValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 5;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type eight bytes per element.
        return new RationalArrayValue(tagId);
    }
}
