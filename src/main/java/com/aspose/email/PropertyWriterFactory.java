package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class PropertyWriterFactory
{

    private static final PropertyWriter inlineWriter = new PropertyWriter();
    private static final PropertyWriter multiShortWriter = new DefaultPropertyWriter();
    private static final PropertyWriter multiIntWriter = new DefaultPropertyWriter();
    private static final PropertyWriter multiLongWriter = new DefaultPropertyWriter();
    private static final PropertyWriter multiFloatWriter = new DefaultPropertyWriter();
    private static final PropertyWriter multiDoubleWriter = new DefaultPropertyWriter();
    private static final PropertyWriter multiTimeWriter = new DefaultPropertyWriter();
    private static final PropertyWriter multiCurrencyWriter = new DefaultPropertyWriter();

    private static final PropertyWriter unicodeStringWriter = new UnicodeStringPropertyWriter();
    private static final PropertyWriter stringWriter = new StringPropertyWriter();
    private static final PropertyWriter binaryWriter = new BinaryPropertyWriter();
    private static final PropertyWriter guidWriter = new GuidPropertyWriter();
    private static final PropertyWriter multiUnicodeWriter = new MultiUnicodeStringWriter();
    private static final PropertyWriter multiGuidWriter = new MultiStringPropertyWriter();
    private static final PropertyWriter multiBinaryWriter = new MultiBinaryPropertyWriter();
    private static final PropertyWriter defaultWriter = new DefaultPropertyWriter();

    public static PropertyWriter writerFor(int type)
    {
        switch (type)
        {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 20:
            case 64:
                return inlineWriter;

            case 72:
                return guidWriter;

            case 258:
                return binaryWriter;

            case 30:
                return stringWriter;
            case 31:
                return unicodeStringWriter;

            case 4098:
                return multiShortWriter;
            case 4099:
                return multiIntWriter;
            case 4100:
                return multiFloatWriter;
            case 4101:
                return multiDoubleWriter;
            case 4102:
                return multiLongWriter;
            case 4116:
                return multiLongWriter;
            case 4126:
                return multiGuidWriter;
            case 4127:
                return multiUnicodeWriter;
            case 4103:
                return multiTimeWriter;
            case 4354:
                return multiBinaryWriter;
            case 4168:
                return multiCurrencyWriter;
            case 4160:
                return multiTimeWriter;
        }
        throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
    }
}
