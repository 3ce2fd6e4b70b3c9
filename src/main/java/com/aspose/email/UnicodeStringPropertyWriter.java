package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// This class writes Unicode string properties: the property entry, then the
/// string as UTF-16 in its own stream, without the terminating null.
class UnicodeStringPropertyWriter extends PropertyWriter
{
    @Override
    public void writeProperty(ExportContext exportContext, Stream writer,
                              MessageObjectProperty property, PropertyReadContext readContext)
    {
        super.writeProperty(exportContext, writer, property, readContext);

        byte[] data = Encoding.getUnicode().getBytes(property.toStringRepresentation());
        MemoryStream valueStream = new MemoryStream();
        valueStream.write(data, 0, data.length);

        exportContext.addStream(MessageTextFormats.formatLong(property.getPropertyTag()), valueStream);
    }
}
