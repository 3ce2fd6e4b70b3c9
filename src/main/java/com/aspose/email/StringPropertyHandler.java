/*
 * Reads an 8-bit string property from the stream named after the record's tag. It decodes the
 * bytes with the read context's encoding, or the default code-page encoding when none is set, and
 * reports the fixed type code 30. A missing stream gives a null value.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;

class StringPropertyHandler extends MapiPropertyReader
{
    @Override
    protected MessageObjectProperty createProperty(ExportContext exportContext,
                                                   PropertyReadContext readContext, byte[] data)
    {
        super.createProperty(exportContext, readContext, data);
        long product = readUInt32(data);
        String streamName = MessageTextFormats.formatLong(product);
        String attr = null;
        MemoryStream imageStream = exportContext.getStream(streamName);
        if (imageStream != null)
        {
            byte[] buffer = new byte[(int) imageStream.getLength()];
            imageStream.read(buffer, 0, (int) imageStream.getLength());

            Encoding encoding = readContext.getEncoding();
            if (encoding == null)
            {
                encoding = CodePageProvider.getDefaultEncoding();
            }

            attr = encoding.getString(buffer);

            // Rewinding lets the next lookup of this stream start at its beginning.
            imageStream.setPosition(0);

        }

        return new MessageObjectProperty((int) (product >> 16), 30,
                                         readTypeCode(data), attr);
    }
}
