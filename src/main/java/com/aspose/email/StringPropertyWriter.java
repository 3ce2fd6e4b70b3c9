package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// This class writes 8-bit string properties: the property entry, then the
/// string in the encoding of the read context (the default encoding when there
/// is none) in its own stream, without the terminating null.
class StringPropertyWriter extends PropertyWriter
{
    @Override
    public void writeProperty(ExportContext exportContext, Stream writer,
                              MessageObjectProperty property, PropertyReadContext readContext)
    {
        super.writeProperty(exportContext, writer, property, readContext);

        Encoding encoding = readContext.getEncoding();
        if (encoding == null)
        {
            encoding = CodePageProvider.getDefaultEncoding();
        }

        byte[] data = encoding.getBytes(property.toStringRepresentation());
        MemoryStream valueStream = new MemoryStream();
        valueStream.write(data, 0, data.length);

        exportContext.addStream(MessageTextFormats.formatLong(property.getPropertyTag()), valueStream);
    }
}
