package com.aspose.email.internal.propertyregistry;

import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.valuefactories.AsciiValueFactory;
import com.aspose.email.internal.valuefactories.ByteValueFactory;
import com.aspose.email.internal.valuefactories.DoubleValueFactory;
import com.aspose.email.internal.valuefactories.FloatValueFactory;
import com.aspose.email.internal.valuefactories.LongValueFactory;
import com.aspose.email.internal.valuefactories.RationalValueFactory;
import com.aspose.email.internal.valuefactories.ShortValueFactory;
import com.aspose.email.internal.valuefactories.SignedByteValueFactory;
import com.aspose.email.internal.valuefactories.SignedLongValueFactory;
import com.aspose.email.internal.valuefactories.SignedRationalValueFactory;
import com.aspose.email.internal.valuefactories.SignedShortValueFactory;
import com.aspose.email.internal.valuefactories.UndefinedValueFactory;
import com.aspose.email.system.collections.generic.Dictionary;

/**
 * 
 * Registry that provides matching TIFF data type and TiffDataType value property class
 * 
 */
public class PropertyTypeRegistry 
{
    /**
     * The map is filled once in the static initializer and only read afterwards, so each factory
     * instance is shared by all callers.
     */
    private final static Dictionary handlers;

    static
    {
        handlers = new Dictionary();

        // Keys are TIFF data type codes, and each getDataType override returns the matching code,
        // for example 2 for ASCII, 12 for double and 11 for float.
        handlers.set_Item(2, new AsciiValueFactory());

        handlers.set_Item(1, new ByteValueFactory());
        handlers.set_Item(12, new DoubleValueFactory());
        handlers.set_Item(11, new FloatValueFactory());
        handlers.set_Item(4, new LongValueFactory());
        handlers.set_Item(5, new RationalValueFactory());
        handlers.set_Item(6, new SignedByteValueFactory());
        handlers.set_Item(3, new ShortValueFactory());
        handlers.set_Item(9, new SignedLongValueFactory());
        handlers.set_Item(10, new SignedRationalValueFactory());
        handlers.set_Item(8, new SignedShortValueFactory());
        handlers.set_Item(7, new UndefinedValueFactory());

    }

    /**
     * Creates the TiffDataType value based on data type and count
     * 
     * @param dataType
     * @param count
     * @return TiffDataType or null if the data type is not supported
     */
    public static TiffDataType createValue(int dataType, int count)
    {
        // Check if data type supports
        if (handlers.containsKey(dataType))
        {
            // Get appropriate factory and create value
            ValueFactory vf = (ValueFactory) handlers.get_Item(dataType);
            // The factory creates a value for the given element count. Codes that are not
            // registered give null instead of an exception.
            return vf.create(count);
        }
        else
        {
            // Data type is not supported
            return null;
        }
    }
}
