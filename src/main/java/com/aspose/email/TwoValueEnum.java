/*
 * Registers two constants with the values 0 and 1, named by strings from StringDecoder.decode.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TwoValueEnum extends Enum.SimpleEnum 
{

    TwoValueEnum(Class enumclass, Class valueclass)
    {
        super(enumclass, valueclass);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
    }

}
