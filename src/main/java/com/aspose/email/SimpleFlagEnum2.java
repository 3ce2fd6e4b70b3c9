package com.aspose.email;

import com.aspose.email.system.Enum;

final class SimpleFlagEnum2 extends Enum.SimpleEnum {
    
    SimpleFlagEnum2(Class simpleEnumType, Class underlyingType){
        super(simpleEnumType, underlyingType);
        
        this.addConstant(beh.a(new byte[]{}), 0L);
        this.addConstant(beh.a(new byte[]{}), 1L);
        this.addConstant(beh.a(new byte[]{}), 2L);
        this.addConstant(beh.a(new byte[]{}), 4L);
        this.addConstant(beh.a(new byte[]{}), 256L);
    } 
}
