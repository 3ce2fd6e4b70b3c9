package com.aspose.email;

/**
 * Record whose data is one domain name (name server, canonical name, mailbox, mail group,
 * renamed mailbox, pointer and NSAP pointer records).
 */
class DnsNameRecord extends BinaryRecord {
    private String domainName;

    /**
     * Initializes a new instance of the class from a byte buffer; the caller's offset and length
     * are restored afterwards, the base record alone decides how far parsing advanced.
     *
     * @param buffer The buffer.
     * @param offset The offset.
     * @param length The length.
     */
    DnsNameRecord(byte[] buffer, int[] offset, int[] length) {
        super(buffer, offset, length);
        int startOffset = offset[0];
        int startLength = length[0];
        offset[0] -= super.getLength();
        length[0] += super.getLength();
        domainName = DnsNameReaderAccessor.readName(buffer, offset, length);
        offset[0] = startOffset;
        length[0] = startLength;
    }
}
