/*
 * Binds TIFF type code 10 to SignedRationalArrayValue: getDataType reports the code that selects
 * this factory, and create builds a value for one tag.
 */
package com.aspose.email.internal.valuefactories;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyregistry.ValueFactory;
import com.aspose.email.internal.propertyvalues.SignedRationalArrayValue;

/**
 * Makes SignedRationalArrayValue values for TIFF data type 10 (SRATIONAL).
 */
public class SignedRationalValueFactory extends ValueFactory {
    @Override
    public int getDataType() {
        return 10;
    }

    @Override
    public TiffDataType create(int tagId) {
        // Each call makes a new value. TypeSizes gives this type eight bytes per element.
        return new SignedRationalArrayValue(tagId);
    }
}
