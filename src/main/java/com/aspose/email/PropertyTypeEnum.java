/*
 * Builds an enum-style lookup by registering 33 named numeric constants with its SimpleEnum base.
 * The values include 30, 31, 72 and 258, the fixed type codes reported by the string, Unicode
 * string, GUID and binary handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Final and package-private, so its only contents are the fixed constant list set in its
 * constructor. The enum and value classes go straight to the base.
 */
final class PropertyTypeEnum extends Enum.SimpleEnum
{
        /**
         * Constants are registered in call order, not numeric order. The value 0 is registered
         * twice, by the first call and the third-to-last call.
         */
        PropertyTypeEnum(Class enumType, Class valueType)
        {
                super(enumType, valueType);
                this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 3L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 10L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 11L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 13L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 20L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 30L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 31L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 64L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 72L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 253L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 254L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 258L);
                // Several values from here on are exactly 4096 (0x1000) above codes registered
                // earlier. For example, 4126 = 30 + 4096, 4127 = 31 + 4096, 4354 = 258 + 4096 and
                // 4168 = 72 + 4096.
                this.addConstant(StringDecoder.decode(new byte[]{}), 4096L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4126L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4127L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4354L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 5L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4100L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4101L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4102L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4103L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4116L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4168L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4098L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4160L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4107L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 251L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
                this.addConstant(StringDecoder.decode(new byte[]{}), 4099L);
        }
}
