/*
 * Defines flag-style enum constants: 0, plus each power of two from 1 through 8192. A combined
 * value can therefore carry any set of the fourteen single-bit flags.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class VCardFieldFlags extends Enum.FlaggedEnum
{
    VCardFieldFlags(Class typeClass, Class valueClass)
    {
        super(typeClass, valueClass);

        // 0 stands for no flags set, and values combine bitwise; for example, joining 4 and 16
        // gives 20.
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 8L);
        addConstant(StringDecoder.decode(new byte[]{}), 16L);
        addConstant(StringDecoder.decode(new byte[]{}), 32L);
        addConstant(StringDecoder.decode(new byte[]{}), 64L);
        addConstant(StringDecoder.decode(new byte[]{}), 128L);
        addConstant(StringDecoder.decode(new byte[]{}), 256L);
        addConstant(StringDecoder.decode(new byte[]{}), 512L);
        addConstant(StringDecoder.decode(new byte[]{}), 1024L);
        addConstant(StringDecoder.decode(new byte[]{}), 2048L);
        addConstant("", 4096L);
        addConstant(StringDecoder.decode(new byte[]{}), 8192L);
    }
}
