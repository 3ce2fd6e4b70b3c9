package com.aspose.email;

import com.aspose.email.system.Enum;

final class MapiNameKindValues extends Enum.SimpleEnum
{
    MapiNameKindValues(Class type, Class underlying)
    {
        super(type, underlying);
        addConstant(StringDecoder.Decode(new byte[]{}), 1L);
        addConstant(StringDecoder.Decode(new byte[]{}), 2L);
    }
}
