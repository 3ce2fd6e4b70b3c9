package com.aspose.email;

/**
 * 
 * Record made of three 16-bit values followed by a name.
 */
class ParsedHeader extends BinaryRecord {
    
    private int kind;
    
    private int reserved;
    
    private int count;
    
    private String label;
    
    public final String getLabel() {
        return label;
    }
    
    public final int getCount() {
        return count;
    }
    
    // Initializes a new instance of the class.
    public ParsedHeader() {
        super();
    }
    
    /**
     * 
     * Initializes a new instance of the 
     * ParsedHeader
     * class from a byte buffer; the positions are restored afterwards.
     * 
     */
    public ParsedHeader(byte[] data, int[] pos, int[] maxPos) {
        super(data, pos, maxPos);
        int oldPos = pos[0];
        int oldEndPos = maxPos[0];
        pos[0] -= super.getLength(); 
        maxPos[0] += super.getLength(); 
        kind = 0xffff & DnsNameCodec.readUint16At(data, pos, maxPos);
        reserved = 0xffff & DnsNameCodec.readUint16At(data, pos, maxPos);
        count = 0xffff & DnsNameCodec.readUint16At(data, pos, maxPos);
        label = DnsNameCodec.readName(data, pos, maxPos);
        pos[0] = oldPos; 
        maxPos[0] = oldEndPos; 
    }
}
