/*
 * Binds TIFF type code 11 to FloatPropertyValue: getDataType reports the code, and create returns
 * a value bound to the given tag id.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.FloatPropertyValue;

/**
 * Makes FloatPropertyValue values for TIFF data type 11 (FLOAT).
 */
public class FloatValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 11;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type four bytes per element.
        return new FloatPropertyValue(tagId);
    }
}
