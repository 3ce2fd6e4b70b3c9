package com.aspose.email.internal.propertyregistry;

import com.aspose.email.internal.colorconvert2.TiffDataType;

/**
 * Makes the TIFF tag value object for one TIFF data type.
 */
public abstract class ValueFactory {
    protected ValueFactory() {
    }

    /** The TIFF data type code the factory serves (1 BYTE, 2 ASCII, 3 SHORT, ...). */
    public abstract int getDataType();

    /** A new, empty value of the factory's data type for the tag. */
    public abstract TiffDataType create(int tagId);
}
