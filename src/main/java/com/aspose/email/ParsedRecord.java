package com.aspose.email;

/**
 * 
 * Record made of two names followed by five 32-bit values.
 */
class ParsedRecord extends BinaryRecord {
    
    private String title;
    
    private String name;
    
    private long serial;
    
    private long offset;
    
    private long length2;
    
    private long flags5;
    
    private long checksum;
    
    // Initializes a new instance of the class.
    public ParsedRecord() {
        super();
    }
    
    /**
     * 
     * Initializes a new instance of the 
     * ParsedRecord
     * class from a byte buffer; the positions are restored afterwards.
     * 
     */
    public ParsedRecord(byte[] data, int[] pos, int[] maxPos) {
        super(data, pos, maxPos);
        int oldPos = pos[0];
        int oldEndPos = maxPos[0];
        pos[0] -= super.getLength(); 
        maxPos[0] += super.getLength(); 
        title = DnsNameCodec.readName(data, pos, maxPos);
        name = DnsNameCodec.readName(data, pos, maxPos);
        serial = DnsNameCodec.readUint32At(data, pos, maxPos);
        offset = DnsNameCodec.readUint32At(data, pos, maxPos);
        length2 = DnsNameCodec.readUint32At(data, pos, maxPos);
        flags5 = DnsNameCodec.readUint32At(data, pos, maxPos);
        checksum = DnsNameCodec.readUint32At(data, pos, maxPos);
        pos[0] = oldPos; 
        maxPos[0] = oldEndPos; 
    }
}
