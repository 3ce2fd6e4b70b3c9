/*
 * Builds the constant table for MapiNameKindEnum by pairing two decoded names with the values 1
 * and 2.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class MapiNameKindValues extends Enum.SimpleEnum
{
    MapiNameKindValues(Class type, Class underlying)
    {
        super(type, underlying);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
