/*
 * Registers six constants with the values 0 through 5, each named by a string from
 * StringDecoder.decode, after passing the enum and value classes to the base class.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SixValueEnum extends Enum.SimpleEnum 
{

    SixValueEnum(Class enumclass, Class valueclass)
    {
        super(enumclass, valueclass);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
		addConstant(StringDecoder.decode(new byte[]{}), 2L);
		addConstant(StringDecoder.decode(new byte[]{}), 3L);
		addConstant(StringDecoder.decode(new byte[]{}), 4L);
		addConstant(StringDecoder.decode(new byte[]{}), 5L);
    }

}
