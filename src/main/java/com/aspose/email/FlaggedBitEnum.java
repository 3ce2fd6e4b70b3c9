/*
 * Registers a flags enumeration of 32 decoded names, one per value: zero plus each single bit from
 * 1 up to 1073741824. Because every nonzero constant owns exactly one bit, a combined value can be
 * split back into named parts.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * 
 * Represents Flags enumeration type.
 */
final class FlaggedBitEnum extends Enum.FlaggedEnum {
    
    /**
     * Passes the described type and its underlying numeric type to the base, then adds the
     * constants in ascending order of value.
     */
    FlaggedBitEnum(Class type, Class underlyingType){
        super(type, underlyingType);
        
        // The zero constant stands for no bits set; a combined value such as 5 reads as the
        // constants for 4 and 1, and 0 matches only this one.
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        // From here each value doubles the one before, so each constant covers a single bit: 1 is
        // bit 0, 2 is bit 1, and 1073741824 on the last line is bit 30. Keeping one bit per value
        // is what lets OR-combined values be taken apart again.
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 2L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 4L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 8L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 16L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 32L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 64L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 128L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 256L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 512L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 1024L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 2048L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 4096L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 8192L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 16384L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 32768L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 65536L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 131072L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 262144L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 524288L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 1048576L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 2097152L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 4194304L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 8388608L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 16777216L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 33554432L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 67108864L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 134217728L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 268435456L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 536870912L); 
        this.addConstant(StringDecoder.decode(new byte[]{}), 1073741824L); 
    } 
}
