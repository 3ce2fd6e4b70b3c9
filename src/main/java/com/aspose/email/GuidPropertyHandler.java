/*
 * Reads a GUID-typed property from the export-context stream named after the record's tag. It
 * always reports type code 72 and the id from the tag's high 16 bits.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.system.io.MemoryStream;

class GuidPropertyHandler extends MapiPropertyReader
{
    @Override
    protected MessageObjectProperty createProperty(ExportContext exportContext,
                                                   PropertyReadContext readContext, byte[] data)
    {
        super.createProperty(exportContext, readContext, data);
        // A missing stream leaves an empty GUID rather than null, unlike the binary and string
        // handlers.
        Guid attr = Guid.EMPTY.Clone();
        long product = readUInt32(data);
        MemoryStream bufferStream = exportContext.getStream(MessageTextFormats.formatLong(
                                                                                                 product));
        if (bufferStream != null)
        {
            byte[] buffer = new byte[(int) bufferStream.getLength()];
            bufferStream.read(buffer, 0, (int) bufferStream.getLength());

            attr = new Guid(buffer);
            // Rewinding lets the next reader of this stream start at its beginning.
            bufferStream.setPosition(0);

        }

        return new MessageObjectProperty((int) (product >> 16), 72,
                                         readTypeCode(data), attr.Clone());

    }
}
