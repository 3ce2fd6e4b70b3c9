/*
 * Builds the property by handing the whole record to the inherited multi-value reader; several
 * multi-valued types are routed here.
 */
package com.aspose.email;

class DefaultPropertyHandler extends MapiPropertyReader
{
    @Override
    protected MessageObjectProperty createProperty(ExportContext exportContext,
                                                   PropertyReadContext readContext, byte[] data)
    {
        return readMultiValueProperty(exportContext, readContext, data);
    }
}
