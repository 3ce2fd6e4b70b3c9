/*
 * Writes a multi-valued string property into an ExportContext as separate streams, after the base
 * PropertyWriter step has run. An index stream keyed by the property tag gets one 4-byte length
 * entry per value. Each value also gets its own stream, keyed by the tag and the value's position,
 * holding its bytes in the read context's encoding.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// This class writes multi string properties
class MultiStringPropertyWriter extends PropertyWriter {

    @Override
    public void writeProperty(ExportContext exportContext, Stream stream, MessageObjectProperty property,
            PropertyReadContext readContext) {

        super.writeProperty(exportContext, stream, property, readContext);

        // Holds the byte length of every value, one 32-bit entry per value
        MemoryStream indexStream = new MemoryStream();
        exportContext.addStream(MessageTextFormats.formatLong(property.getPropertyTag()),
                indexStream);

        ICollection values = property.toList();
        int index = 0;

        for (Object value : values) {

            byte[] data = readContext.getEncoding().getBytes(
                    StringExtensions.concat(new String[] { (String) value, "" }));

            // The index stream starts empty and each pass writes exactly four bytes, so the entry
            // at offset 4*i belongs to value i. For example, a value that encodes to 6 bytes adds
            // the 32-bit form of 6.
            indexStream.write(BitConverter.getBytesInt32(data.length), 0, 4);

            MemoryStream propStream = new MemoryStream();
            propStream.write(data, 0, data.length);

            exportContext.addStream(
                    MessageTextFormats.formatLongInt(property.getPropertyTag(), index),
                    propStream);
            index++;
        }
    }
}
