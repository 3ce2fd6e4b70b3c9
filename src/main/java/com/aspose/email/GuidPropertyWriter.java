package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// This class writes GUID (PT_CLSID) properties: the property entry, which holds the
/// size of the value (16), then the 16 bytes of the value in their own stream.
class GuidPropertyWriter extends PropertyWriter
{
    @Override
    public void writeProperty(ExportContext exportContext, Stream writer,
                              MessageObjectProperty property, PropertyReadContext readContext)
    {
        super.writeProperty(exportContext, writer, property, readContext);

        byte[] data = property.getBytes();
        MemoryStream valueStream = new MemoryStream();
        valueStream.write(data, 0, data.length < 16 ? data.length : 16);

        exportContext.addStream(MessageTextFormats.formatLong(property.getPropertyTag()), valueStream);
    }
}
