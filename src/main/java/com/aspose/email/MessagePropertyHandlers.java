/*
 * Maps each supported property data type to one shared static reader. Fixed-size scalar types are
 * decoded inline from the record, and GUID, binary and the two string types each read one named
 * stream. Multi-string and multi-binary read one stream per entry, and the other multi-valued
 * types use the inherited default multi-value reader. Any other type throws
 * ArgumentOutOfRangeException. The handler subclasses shown declare no fields, so one instance
 * serves every call.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class MessagePropertyHandlers
{
    private static final MapiPropertyReader inlineHandler = new InlinePropertyHandler();
    private static final MapiPropertyReader guidHandler = new GuidPropertyHandler();
    private static final MapiPropertyReader binaryHandler = new BinaryPropertyHandler();
    private static final MapiPropertyReader stringHandler = new StringPropertyHandler();
    private static final MapiPropertyReader unicodeStringHandler
        = new UnicodeStringPropertyHandler();

    /**
     * These seven fields are separate DefaultPropertyHandler instances of one class, so the field
     * a case returns does not change how it decodes. Read the switch, not the field names, to see
     * which types reach each one.
     */
    private static final MapiPropertyReader defaultHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader reservedHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader objectHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader passthroughHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader int64Handler = new DefaultPropertyHandler();
    private static final MapiPropertyReader timeHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader multiBinaryHandler = new MultiBinaryPropertyHandler();
    private static final MapiPropertyReader multiStringHandler = new MultiStringPropertyHandler();
    private static final MapiPropertyReader entryHandler = new DefaultPropertyHandler();

    public static MapiPropertyReader handlerFor(int type)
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
                // Object, Integer64 and Time are read inline with the numeric scalars, which
                // matches the inline group in writerFor.
                return inlineHandler;

            case PropertyDataType.Guid:
                return guidHandler;

            case PropertyDataType.Binary:
                return binaryHandler;

            case PropertyDataType.String8:
                return stringHandler;
            case PropertyDataType.String:
                return unicodeStringHandler;

            case PropertyDataType.MultipleInteger16:
                return defaultHandler;
            case PropertyDataType.MultipleInteger32:
                return reservedHandler;
            case PropertyDataType.MultipleFloating32:
                return passthroughHandler;
            case PropertyDataType.MultipleFloating64:
                return int64Handler;
            case PropertyDataType.MultipleCurrency:
                return objectHandler;
            case PropertyDataType.MultipleInteger64:
                return objectHandler;
            case PropertyDataType.MultipleString8:
                // Both multi-string types share one handler. It takes the element type from the
                // tag it reads, so each type still decodes with its own width, while the writer
                // factory uses two different classes.
                return multiStringHandler;
            case PropertyDataType.MultipleString:
                return multiStringHandler;
            case PropertyDataType.MultipleFloatingTime:
                return timeHandler;
            case PropertyDataType.MultipleBinary:
                return multiBinaryHandler;
            case PropertyDataType.MultipleTime:
                return timeHandler;
            case PropertyDataType.MultipleGuid:
                return entryHandler;
        }
        // Any type the switch does not list, including unknown values, ends here; no fallback
        // reader is returned.
        throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}),
                                              StringDecoder.decode(new byte[]{}));
    }
}
