/*
 * Decodes a property whose value sits in the record itself at offset 8, after the tag and flags
 * words that writeHeader writes.
 */
package com.aspose.email;

class InlinePropertyHandler extends MapiPropertyReader
{
    @Override
    protected MessageObjectProperty createProperty(ExportContext exportContext,
                                                   PropertyReadContext readContext, byte[] data)
    {
        super.createProperty(exportContext, readContext, data);
        long flags = readUInt32(data);
        // For example, tag 0x10000003 gives type 3 here and id 0x1000 below.
        int propertyTypeCode = (int) (flags & 0x0000FFFF);
        Object value = readValue(data, 8, propertyTypeCode, readContext);

        return new MessageObjectProperty((int) (flags >> 16), propertyTypeCode, readTypeCode(data),
                                         value);
    }
}
