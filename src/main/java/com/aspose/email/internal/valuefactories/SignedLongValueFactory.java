/*
 * Binds TIFF type code 9 to SignedIntArrayValue: getDataType reports the code, and create returns
 * a value bound to the given tag id.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.SignedIntArrayValue;

/**
 * Makes SignedIntArrayValue values for TIFF data type 9 (SLONG).
 */
public class SignedLongValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 9;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type four bytes per element.
        return new SignedIntArrayValue(tagId);
    }
}
