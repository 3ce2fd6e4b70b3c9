/*
 * Binds TIFF type code 12 to DoublePropertyValue: getDataType reports the code, and create returns
 * a value bound to the given tag id.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.DoublePropertyValue;

/**
 * Makes DoublePropertyValue values for TIFF data type 12 (DOUBLE).
 */
public class DoubleValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 12;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type eight bytes per element.
        return new DoublePropertyValue(tagId);
    }
}
