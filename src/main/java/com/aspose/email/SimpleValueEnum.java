/*
 * Registers twelve named constants on a simple, non-flag enum, with values -1 and then 0 through
 * 10 in ascending order, so each value stands alone rather than combining with others. Every name
 * comes from StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Represents the naming scheme for numeric values.
*/
final class SimpleValueEnum extends Enum.SimpleEnum
{
    SimpleValueEnum(Class enumClass, Class storageType)
    {
        super(enumClass, storageType);


        // -1 is the only negative constant; the rest run 0 through 10 with no gaps or duplicates.
        this.addConstant(StringDecoder.decode(new byte[]{}), -1L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 3L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 4L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 5L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 6L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 7L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 8L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 9L);

        this.addConstant(StringDecoder.decode(new byte[]{}), 10L);

    }
}
