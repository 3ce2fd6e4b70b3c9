package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * Record whose data is a sequence of character strings (text, ISDN and geographical position
 * records).
 */
class DnsTextRecord extends BinaryRecord {
    private final List<String> texts = new List<String>();

    /**
     * Initializes a new instance of the class from a byte buffer; the caller's offset and length
     * are restored afterwards.
     *
     * @param buffer The buffer.
     * @param offset The offset.
     * @param length The length.
     */
    DnsTextRecord(byte[] buffer, int[] offset, int[] length) {
        super(buffer, offset, length);
        int startOffset = offset[0];
        int startLength = length[0];
        int[] position = {startOffset - super.getLength()};
        while (position[0] < startOffset) {
            texts.addItem(DnsNameCodec.readCharacterString(buffer, position));
        }
        offset[0] = startOffset;
        length[0] = startLength;
    }
}
