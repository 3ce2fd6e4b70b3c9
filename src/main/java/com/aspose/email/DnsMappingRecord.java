package com.aspose.email;

/**
 * Record that maps a mail address domain to an X.400 domain: a 16-bit preference followed by two
 * domain names.
 */
class DnsMappingRecord extends BinaryRecord {
    private int preference;
    private String mailDomain;
    private String x400Domain;

    /**
     * Initializes a new instance of the class from a byte buffer; the caller's offset and length
     * are restored afterwards.
     *
     * @param buffer The buffer.
     * @param offset The offset.
     * @param length The length.
     */
    DnsMappingRecord(byte[] buffer, int[] offset, int[] length) {
        super(buffer, offset, length);
        int startOffset = offset[0];
        int startLength = length[0];
        offset[0] -= super.getLength();
        length[0] += super.getLength();
        preference = DnsNameCodec.readUint16At(buffer, offset, length) & 0xffff;
        mailDomain = DnsNameReaderAccessor.readName(buffer, offset, length);
        x400Domain = DnsNameReaderAccessor.readName(buffer, offset, length);
        offset[0] = startOffset;
        length[0] = startLength;
    }
}
