/*
 * Builds the value table for a flag enumeration: one constant for 0 and eight single-bit
 * constants, so stored values can combine several flags.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlaggedEnumValues extends Enum.FlaggedEnum
{
    FlaggedEnumValues(Class enumClass, Class underlyingType)
    {
        super(enumClass, underlyingType);

        this.addConstant(StringDecoder.decode(new byte[] {}), 0);

        // Bits 0 to 4 give 1, 2, 4, 8 and 16; for example 1 and 4 together store as 5.
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 0);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 1);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 2);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 3);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 4);

        // Bits 5 to 8 give 32, 64, 128 and 256, so all eight flags together make 511.
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 5);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 6);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 7);
        this.addConstant(StringDecoder.decode(new byte[] {}), 1 << 8);

    }
}
