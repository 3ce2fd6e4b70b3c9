/*
 * Maps each supported property data type to one shared static writer. Fixed-size scalars use the
 * base PropertyWriter, whose record holds the value inline, and GUID, binary and both string types
 * get their own writers. Multi-valued strings and binary get dedicated writers, while the other
 * multi-valued types use DefaultPropertyWriter, which puts the values in a separate stream.
 * Unknown types throw ArgumentOutOfRangeException.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class PropertyWriterFactory
{

    private static final PropertyWriter inlineWriter = new PropertyWriter();
    /**
     * These are separate DefaultPropertyWriter instances that declare no fields, so the field a
     * case returns does not change behaviour. Read the switch to see which types reach each one.
     */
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
            case PropertyDataType.Integer16:
            case PropertyDataType.Integer32:
            case PropertyDataType.Floating32:
            case PropertyDataType.Floating64:
            case PropertyDataType.Currency:
            case PropertyDataType.FloatingTime:
            case PropertyDataType.ErrorCode:
            case PropertyDataType.Boolean:
            case PropertyDataType.Object:
            case PropertyDataType.Integer64:
            case PropertyDataType.Time:
                // Object, Integer64 and Time are written inline with the numeric scalars, which
                // matches the inline group in handlerFor.
                return inlineWriter;

            case PropertyDataType.Guid:
                return guidWriter;

            case PropertyDataType.Binary:
                return binaryWriter;

            case PropertyDataType.String8:
                return stringWriter;
            case PropertyDataType.String:
                return unicodeStringWriter;

            case PropertyDataType.MultipleInteger16:
                return multiShortWriter;
            case PropertyDataType.MultipleInteger32:
                return multiIntWriter;
            case PropertyDataType.MultipleFloating32:
                return multiFloatWriter;
            case PropertyDataType.MultipleFloating64:
                return multiDoubleWriter;
            case PropertyDataType.MultipleCurrency:
                // MultipleCurrency and MultipleInteger64 share one instance, as do
                // MultipleFloatingTime and MultipleTime below.
                return multiLongWriter;
            case PropertyDataType.MultipleInteger64:
                return multiLongWriter;
            case PropertyDataType.MultipleString8:
                // MultipleString8 gets a MultiStringPropertyWriter and MultipleString a separate
                // MultiUnicodeStringWriter, while the read side sends both to one handler.
                return multiGuidWriter;
            case PropertyDataType.MultipleString:
                return multiUnicodeWriter;
            case PropertyDataType.MultipleFloatingTime:
                return multiTimeWriter;
            case PropertyDataType.MultipleBinary:
                return multiBinaryWriter;
            case PropertyDataType.MultipleGuid:
                // MultipleGuid uses a DefaultPropertyWriter, so its values go through
                // writeMultiValue and the Guid case of writeValue.
                return multiCurrencyWriter;
            case PropertyDataType.MultipleTime:
                return multiTimeWriter;
        }
        // Any type not listed ends here, and no writer is returned.
        throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
    }
}
