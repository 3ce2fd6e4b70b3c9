/*
 * Builds the constant table for MapiPropertyIdEnum. The constructor passes the enum type and its
 * underlying Integer type to the base class, then adds thirty decoded names, each paired with a
 * fixed long value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class MapiPropertyIdValues extends Enum.SimpleEnum
{
    MapiPropertyIdValues(Class type, Class underlying)
    {
        super(type, underlying);
        // Each name is decoded from its byte array while the table is built. The values are passed
        // as longs even though MapiPropertyIdEnum passes Integer as the underlying type, and every
        // value listed here fits in an int.
        addConstant(StringDecoder.decode(new byte[]{}), 561158L);
        addConstant(StringDecoder.decode(new byte[]{}), 430087L);
        addConstant(StringDecoder.decode(new byte[]{}), 491528L);
        addConstant(StringDecoder.decode(new byte[]{}), 32768L);
        addConstant(StringDecoder.decode(new byte[]{}), 98308L);
        addConstant(StringDecoder.decode(new byte[]{}), 229381L);
        addConstant(StringDecoder.decode(new byte[]{}), 229382L);
        addConstant(StringDecoder.decode(new byte[]{}), 425991L);
        addConstant(StringDecoder.decode(new byte[]{}), 98313L);
        addConstant(StringDecoder.decode(new byte[]{}), 163852L);
        addConstant(StringDecoder.decode(new byte[]{}), 294925L);
        addConstant(StringDecoder.decode(new byte[]{}), 229408L);
        addConstant(StringDecoder.decode(new byte[]{}), 430083L);
        addConstant(StringDecoder.decode(new byte[]{}), 430084L);
        // Constants are added in the listed order, which is not sorted by value; for example,
        // 460288 comes just before 393216.
        addConstant(StringDecoder.decode(new byte[]{}), 460288L);
        addConstant(StringDecoder.decode(new byte[]{}), 393216L);
        addConstant(StringDecoder.decode(new byte[]{}), 393217L);
        addConstant(StringDecoder.decode(new byte[]{}), 393728L);
        addConstant(StringDecoder.decode(new byte[]{}), 196614L);
        addConstant(StringDecoder.decode(new byte[]{}), 196615L);
        addConstant(StringDecoder.decode(new byte[]{}), 327688L);
        addConstant(StringDecoder.decode(new byte[]{}), 262153L);
        addConstant(StringDecoder.decode(new byte[]{}), 425999L);
        addConstant(StringDecoder.decode(new byte[]{}), 98320L);
        addConstant(StringDecoder.decode(new byte[]{}), 426001L);
        addConstant(StringDecoder.decode(new byte[]{}), 229394L);
        addConstant(StringDecoder.decode(new byte[]{}), 229395L);
        addConstant(StringDecoder.decode(new byte[]{}), 430081L);
        addConstant(StringDecoder.decode(new byte[]{}), 430082L);
        // This is the last of the thirty constants; the table is complete once the constructor
        // returns to Enum.register.
        addConstant(StringDecoder.decode(new byte[]{}), 430085L);
    }
}
