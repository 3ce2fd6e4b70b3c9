/*
 * Registers 28 constants with SimpleEnum, each named by StringDecoder, so that these numeric
 * values can be mapped to names and back.
 */
package com.aspose.email;

import com.aspose.email.system.Enum.SimpleEnum;

final class PropertyTagEnum extends
    SimpleEnum
{
    PropertyTagEnum(Class eClass, Class tClass)
    {
        super(eClass, tClass);
        addConstant(StringDecoder.decode(new byte[]{}), 0);
        addConstant(StringDecoder.decode(new byte[]{}), 2);
        addConstant(StringDecoder.decode(new byte[]{}), 3);
        addConstant(StringDecoder.decode(new byte[]{}), 4);
        addConstant(StringDecoder.decode(new byte[]{}), 5);
        addConstant(StringDecoder.decode(new byte[]{}), 6);
        addConstant(StringDecoder.decode(new byte[]{}), 7);
        addConstant(StringDecoder.decode(new byte[]{}), 10);
        addConstant(StringDecoder.decode(new byte[]{}), 11);
        addConstant(StringDecoder.decode(new byte[]{}), 13);
        addConstant(StringDecoder.decode(new byte[]{}), 20);
        // 31 is registered before 30, and below, 4127 before 4126, so registration order is not
        // numeric order.
        addConstant(StringDecoder.decode(new byte[]{}), 31);
        addConstant(StringDecoder.decode(new byte[]{}), 30);
        addConstant(StringDecoder.decode(new byte[]{}), 64);
        addConstant(StringDecoder.decode(new byte[]{}), 72);
        addConstant(StringDecoder.decode(new byte[]{}), 258);
        // From here on, each value is an earlier value plus 0x1000. For example, 4098 = 0x1002 = 2
        // + 4096, and 4354 = 0x1102 = 258 + 4096. Masking with 0xFFF, as
        // PropertyTypeSizes.lowTwelveBits does, maps each one back to its base value.
        addConstant(StringDecoder.decode(new byte[]{}), 4098);
        addConstant(StringDecoder.decode(new byte[]{}), 4099);
        addConstant(StringDecoder.decode(new byte[]{}), 4100);
        addConstant(StringDecoder.decode(new byte[]{}), 4101);
        addConstant(StringDecoder.decode(new byte[]{}), 4102);
        addConstant(StringDecoder.decode(new byte[]{}), 4103);
        addConstant(StringDecoder.decode(new byte[]{}), 4116);
        addConstant(StringDecoder.decode(new byte[]{}), 4127);
        addConstant(StringDecoder.decode(new byte[]{}), 4126);
        addConstant(StringDecoder.decode(new byte[]{}), 4160);
        addConstant(StringDecoder.decode(new byte[]{}), 4168);
        addConstant(StringDecoder.decode(new byte[]{}), 4354);
    }
}
