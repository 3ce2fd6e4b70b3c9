/*
 * Reads a multi-valued string property whose entries sit in separate streams. The length of the
 * tag-named stream, divided by the value size, gives the count, and entry k comes from the stream
 * named from the tag and k. Each entry is decoded with the element type taken from the tag, so one
 * instance serves both string types.
 */
package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

class MultiStringPropertyHandler extends MapiPropertyReader
{
    @Override
    protected MessageObjectProperty createProperty(ExportContext exportContext,
                                                   PropertyReadContext readContext, byte[] data)
    {
        super.createProperty(exportContext, readContext, data);
        long product = readUInt32(data);
        int propertyTypeCode = PropertyTypeSizes.lowWord(product);
        String primaryStreamName = MessageTextFormats.formatLong((product));
        MemoryStream primaryStream = exportContext.getStream(primaryStreamName);
        long size = 0;
        if (primaryStream != null)
        {
            size = primaryStream.getLength() / PropertyTypeSizes.getValueSize(propertyTypeCode);
        }
        else
        {
            // If execution continues after this debug report, no entries are read and an empty
            // list is returned.
            DebugLog.fail(StringDecoder.decode(new byte[]{}));
        }

        List valueList = new List();

        for (int k = 0; k < size; k++)
        {
            String fieldName = MessageTextFormats.formatLongInt((product), k);
            MemoryStream valueStream = exportContext.getStream(fieldName);
            // A missing entry stream is skipped with no placeholder, so positions in the list can
            // differ from stream indices.
            if (valueStream != null)
            {
                byte[] property = new byte[(int) valueStream.getLength()];
                valueStream.read(property, 0, (int) valueStream.getLength());

                Object finalValue = readValue(property, 0, PropertyTypeSizes
                                                                                   .lowTwelveBits(
                                                                                                  propertyTypeCode),
                                              readContext);

                // The cast assumes readValue yields a String for the element type; anything else
                // throws ClassCastException.
                valueList.addItem((String)(finalValue));

                valueStream.setPosition(0);
            }

        }

        return new MessageObjectProperty((int) (product >> 16), propertyTypeCode, readTypeCode(data),
                                         valueList);

    }
}
