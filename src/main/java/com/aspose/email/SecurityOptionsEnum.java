/*
 * Registers five named constants with the values 0, 1, 2, 4 and 256; apart from 0, each value is a
 * single bit, so the constants can be combined as flags.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SecurityOptionsEnum extends Enum.SimpleEnum {
    
    SecurityOptionsEnum(Class simpleEnumType, Class underlyingType){
        super(simpleEnumType, underlyingType);
        
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 4L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 256L);
    } 
}
