/*
 * Registers five flag constants for the enum type, zero and four single bits, so that values can
 * be combined bitwise.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class DeliveryNotificationOptionsEnum extends Enum.FlaggedEnum
{
    DeliveryNotificationOptionsEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);

        addConstant(StringDecoder.decode(new byte[] { }), 0);
        addConstant(StringDecoder.decode(new byte[] { }), 1);
        addConstant(StringDecoder.decode(new byte[] { }), 2);
        addConstant(StringDecoder.decode(new byte[] { }), 4);
        // 134217728 is bit 27 (1 << 27), so it never overlaps the low bits 1, 2 and 4.
        addConstant(StringDecoder.decode(new byte[] { }), 134217728);
    }
}
