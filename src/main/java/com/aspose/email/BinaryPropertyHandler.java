/*
 * Reads a binary property whose bytes sit in a separate export-context stream named after the
 * 32-bit tag at the start of the record. It reports the fixed type code 258 and the id from the
 * tag's high 16 bits, and a missing stream gives a null value.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

class BinaryPropertyHandler extends MapiPropertyReader
{
    @Override
    protected MessageObjectProperty createProperty(ExportContext exportContext,
                                                   PropertyReadContext readContext, byte[] data)
    {
        super.createProperty(exportContext, readContext, data);
        long product = readUInt32(data);

        String streamName = MessageTextFormats.formatLong((product));
        byte[] attr = null;
        MemoryStream imageStream = exportContext.getStream(streamName);
        if (imageStream != null)
        {
            attr = new byte[(int) imageStream.getLength()];
            imageStream.read(attr, 0, (int) imageStream.getLength());
            // The read moves this shared stream forward, so rewinding leaves it at its start for
            // the next lookup.
            imageStream.setPosition(0);
        }
        return new MessageObjectProperty((int) (product >> 16), 258, readTypeCode(data),
                                         attr);

    }
}
