package com.aspose.email;

import com.aspose.email.system.Enum;

final class MapiPropertyIdValues extends Enum.SimpleEnum
{
    MapiPropertyIdValues(Class type, Class underlying)
    {
        super(type, underlying);
        addConstant(StringDecoder.Decode(new byte[]{}), 561158L);
        addConstant(StringDecoder.Decode(new byte[]{}), 430087L);
        addConstant(StringDecoder.Decode(new byte[]{}), 491528L);
        addConstant(StringDecoder.Decode(new byte[]{}), 32768L);
        addConstant(StringDecoder.Decode(new byte[]{}), 98308L);
        addConstant(StringDecoder.Decode(new byte[]{}), 229381L);
        addConstant(StringDecoder.Decode(new byte[]{}), 229382L);
        addConstant(StringDecoder.Decode(new byte[]{}), 425991L);
        addConstant(StringDecoder.Decode(new byte[]{}), 98313L);
        addConstant(StringDecoder.Decode(new byte[]{}), 163852L);
        addConstant(StringDecoder.Decode(new byte[]{}), 294925L);
        addConstant(StringDecoder.Decode(new byte[]{}), 229408L);
        addConstant(StringDecoder.Decode(new byte[]{}), 430083L);
        addConstant(StringDecoder.Decode(new byte[]{}), 430084L);
        addConstant(StringDecoder.Decode(new byte[]{}), 460288L);
        addConstant(StringDecoder.Decode(new byte[]{}), 393216L);
        addConstant(StringDecoder.Decode(new byte[]{}), 393217L);
        addConstant(StringDecoder.Decode(new byte[]{}), 393728L);
        addConstant(StringDecoder.Decode(new byte[]{}), 196614L);
        addConstant(StringDecoder.Decode(new byte[]{}), 196615L);
        addConstant(StringDecoder.Decode(new byte[]{}), 327688L);
        addConstant(StringDecoder.Decode(new byte[]{}), 262153L);
        addConstant(StringDecoder.Decode(new byte[]{}), 425999L);
        addConstant(StringDecoder.Decode(new byte[]{}), 98320L);
        addConstant(StringDecoder.Decode(new byte[]{}), 426001L);
        addConstant(StringDecoder.Decode(new byte[]{}), 229394L);
        addConstant(StringDecoder.Decode(new byte[]{}), 229395L);
        addConstant(StringDecoder.Decode(new byte[]{}), 430081L);
        addConstant(StringDecoder.Decode(new byte[]{}), 430082L);
        addConstant(StringDecoder.Decode(new byte[]{}), 430085L);
    }
}
