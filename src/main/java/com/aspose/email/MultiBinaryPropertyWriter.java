package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// This class writes multi-valued binary properties: a length stream with one 8-byte entry per
/// value (the 32-bit length and 4 reserved bytes), and one stream per value holding its bytes.
class MultiBinaryPropertyWriter extends PropertyWriter {

    @Override
    public void writeProperty(ExportContext exportContext, Stream stream, MessageObjectProperty property,
            PropertyReadContext readContext) {

        super.writeProperty(exportContext, stream, property, readContext);

        MemoryStream indexStream = new MemoryStream();
        exportContext.addStream(MessageTextFormats.formatLong(property.getPropertyTag()),
                indexStream);

        ICollection values = property.toList();
        int index = 0;

        for (Object value : values) {

            byte[] data = (byte[]) value;
            if (data == null) {
                data = new byte[0];
            }

            indexStream.write(BitConverter.getBytesInt32(data.length), 0, 4);
            indexStream.write(new byte[4], 0, 4);

            MemoryStream propStream = new MemoryStream();
            propStream.write(data, 0, data.length);

            exportContext.addStream(
                    MessageTextFormats.formatLongInt(property.getPropertyTag(), index),
                    propStream);
            index++;
        }
    }
}
