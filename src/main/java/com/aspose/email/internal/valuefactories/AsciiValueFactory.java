/*
 * Binds TIFF type code 2 to StringPropertyValue: getDataType reports the code, and create returns
 * a value bound to the given tag id.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.StringPropertyValue;

/**
 * Makes StringPropertyValue values for TIFF data type 2 (ASCII text).
 */
public class AsciiValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 2;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type one byte per element.
        return new StringPropertyValue(tagId);
    }
}
