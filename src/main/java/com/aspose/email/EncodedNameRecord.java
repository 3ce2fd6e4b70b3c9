package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class EncodedNameRecord extends BinaryRecord
{
    /**
     * Initializes a new instance of the class.
     */
    public EncodedNameRecord()
    {
        super();
    }

    /**
     * Initializes a new instance of the class.
     * @param buffer The buffer.
     * @param offset An index pointing to the beginning of the first content of interest.
     * @param length The length.
     */
    public EncodedNameRecord(byte[] buffer, int[] offset, int[] length)
    {
        super(buffer, offset, length);
        int startOffset = offset[0];
        int startLength = length[0];
        offset[0] -= super.getLength();
        length[0] += super.getLength();
        BinaryReader reader = new BinaryReader(new MemoryStream(buffer, offset[0], length[0]));
        try
        {
            code = DnsNameCodec.readUint16(reader);
            offset[0] += 2;
            length[0] -= 2;
            name2 = DnsNameReaderAccessor.readName(buffer, offset, length);
        }
        finally
        {
            reader.dispose();
        }
        length[0] = startLength;
        offset[0] = startOffset;
    }
    
    private String name2;
    
    public final String getName()
    {
        return name2;
    }
    
    private int code;
    
    public final int getCode()
    {
        return code;
    }
}
