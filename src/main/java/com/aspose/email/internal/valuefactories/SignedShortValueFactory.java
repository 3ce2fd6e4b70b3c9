/*
 * Binds TIFF type code 8 to SignedShortArrayValue: getDataType reports the code that selects this
 * factory, and create builds a value for one tag.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.SignedShortArrayValue;

/**
 * Makes SignedShortArrayValue values for TIFF data type 8 (SSHORT).
 */
public class SignedShortValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 8;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type two bytes per element.
        return new SignedShortArrayValue(tagId);
    }
}
