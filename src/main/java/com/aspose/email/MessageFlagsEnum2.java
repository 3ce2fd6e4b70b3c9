package com.aspose.email;

import com.aspose.email.system.Enum;

final class MessageFlagsEnum2 extends Enum.FlaggedEnum
{
    MessageFlagsEnum2(Class enumType, Class valueType)
    {
        super(enumType, valueType);

        addConstant(StringDecoder.decode(new byte[] { }), 0);
        addConstant(StringDecoder.decode(new byte[] { }), 1);
        addConstant(StringDecoder.decode(new byte[] { }), 2);
        addConstant(StringDecoder.decode(new byte[] { }), 4);
        addConstant(StringDecoder.decode(new byte[] { }), 134217728);
    }
}
