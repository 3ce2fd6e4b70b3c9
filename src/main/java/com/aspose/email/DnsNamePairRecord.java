package com.aspose.email;

/**
 * Record whose data is two domain names (mailbox information and responsible person records).
 */
class DnsNamePairRecord extends BinaryRecord {
    private String firstName;
    private String secondName;

    /**
     * Initializes a new instance of the class from a byte buffer; the caller's offset and length
     * are restored afterwards.
     *
     * @param buffer The buffer.
     * @param offset The offset.
     * @param length The length.
     */
    DnsNamePairRecord(byte[] buffer, int[] offset, int[] length) {
        super(buffer, offset, length);
        int startOffset = offset[0];
        int startLength = length[0];
        offset[0] -= super.getLength();
        length[0] += super.getLength();
        firstName = DnsNameReaderAccessor.readName(buffer, offset, length);
        secondName = DnsNameReaderAccessor.readName(buffer, offset, length);
        offset[0] = startOffset;
        length[0] = startLength;
    }
}
