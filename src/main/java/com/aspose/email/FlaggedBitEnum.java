package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * 
 * Represents Flags enumeration type.
 */
final class FlaggedBitEnum extends Enum.FlaggedEnum {
    
    FlaggedBitEnum(Class type, Class underlyingType){
        super(type, underlyingType);
        
        this.addConstant(beh.a(new byte[]{}), 0L);
        this.addConstant(beh.a(new byte[]{}), 1L); 
        this.addConstant(beh.a(new byte[]{}), 2L); 
        this.addConstant(beh.a(new byte[]{}), 4L); 
        this.addConstant(beh.a(new byte[]{}), 8L); 
        this.addConstant(beh.a(new byte[]{}), 16L); 
        this.addConstant(beh.a(new byte[]{}), 32L); 
        this.addConstant(beh.a(new byte[]{}), 64L); 
        this.addConstant(beh.a(new byte[]{}), 128L); 
        this.addConstant(beh.a(new byte[]{}), 256L); 
        this.addConstant(beh.a(new byte[]{}), 512L); 
        this.addConstant(beh.a(new byte[]{}), 1024L); 
        this.addConstant(beh.a(new byte[]{}), 2048L); 
        this.addConstant(beh.a(new byte[]{}), 4096L); 
        this.addConstant(beh.a(new byte[]{}), 8192L); 
        this.addConstant(beh.a(new byte[]{}), 16384L); 
        this.addConstant(beh.a(new byte[]{}), 32768L); 
        this.addConstant(beh.a(new byte[]{}), 65536L); 
        this.addConstant(beh.a(new byte[]{}), 131072L); 
        this.addConstant(beh.a(new byte[]{}), 262144L); 
        this.addConstant(beh.a(new byte[]{}), 524288L); 
        this.addConstant(beh.a(new byte[]{}), 1048576L); 
        this.addConstant(beh.a(new byte[]{}), 2097152L); 
        this.addConstant(beh.a(new byte[]{}), 4194304L); 
        this.addConstant(beh.a(new byte[]{}), 8388608L); 
        this.addConstant(beh.a(new byte[]{}), 16777216L); 
        this.addConstant(beh.a(new byte[]{}), 33554432L); 
        this.addConstant(beh.a(new byte[]{}), 67108864L); 
        this.addConstant(beh.a(new byte[]{}), 134217728L); 
        this.addConstant(beh.a(new byte[]{}), 268435456L); 
        this.addConstant(beh.a(new byte[]{}), 536870912L); 
        this.addConstant(beh.a(new byte[]{}), 1073741824L); 
    } 
}
