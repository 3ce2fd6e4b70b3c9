/*
 * Holds seventeen shared Guid constants. Each one is built once, during class initialization, by
 * passing the string returned by StringDecoder.decode to the Guid constructor.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;

class PropertySetGuids {
    /**
     * The fields are public static final, so other classes read them directly. None of them can be
     * reassigned once the static block below has run.
     */
    public static final Guid emptyValue1;
    public static final Guid emptyValue2;
    public static final Guid emptyValue3;
    public static final Guid emptyValue4;
    public static final Guid emptyValue5;
    public static final Guid emptyValue6;
    public static final Guid emptyValue7;
    public static final Guid emptyValue8;
    public static final Guid emptyValue9;
    public static final Guid emptyValue10;
    public static final Guid emptyValue11;
    public static final Guid emptyValue12;
    public static final Guid emptyValue13;
    public static final Guid emptyValue14;
    public static final Guid emptyValue15;
    public static final Guid emptyValue16;
    public static final Guid emptyValue17;
    
    static {
        // The static block runs once, on the first use of the class, before any field can be read.
        // If decode or the Guid constructor throws here, class initialization fails, and every
        // later use of this class fails as well.
        emptyValue1 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue2 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue3 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue4 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue5 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue6 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue7 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue8 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue9 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue10 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue11 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue12 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue13 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue14 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue15 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue16 = new Guid(StringDecoder.decode(new byte[0]));
        emptyValue17 = new Guid(StringDecoder.decode(new byte[0]));
    }
}
