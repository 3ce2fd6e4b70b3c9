package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// This class writes binary properties: the property entry, then the bytes
/// of the value in their own stream.
class BinaryPropertyWriter extends PropertyWriter
{
    @Override
    public void writeProperty(ExportContext exportContext, Stream writer,
                              MessageObjectProperty property, PropertyReadContext readContext)
    {
        super.writeProperty(exportContext, writer, property, readContext);

        byte[] data = property.getBytes();
        MemoryStream valueStream = new MemoryStream();
        valueStream.write(data, 0, data.length);

        exportContext.addStream(MessageTextFormats.formatLong(property.getPropertyTag()), valueStream);
    }
}
