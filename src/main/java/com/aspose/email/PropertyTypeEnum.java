package com.aspose.email;

import com.aspose.email.system.Enum;

final class PropertyTypeEnum extends Enum.SimpleEnum
{
        PropertyTypeEnum(Class enumType, Class valueType)
        {
                super(enumType, valueType);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)0);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)2);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)3);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)10);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)11);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)13);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)20);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)30);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)31);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)64);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)72);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)253);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)254);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)258);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4096);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4126);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4127);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4354);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)5);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4100);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4101);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4102);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4103);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4116);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4168);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4098);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4160);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4107);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)251);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)0);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)1);
                this.addConstant(StringDecoder.decode(new byte[]{}), (long)4099);
        }
}
