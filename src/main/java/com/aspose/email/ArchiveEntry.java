package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 An entry with a name, flags and a value.
*/
final class ArchiveEntry
{
    /**
     The label/name associated with this entry.
    */
    private String name;
    
    public final void setName(String value)
    {
        name = value;
        if (name != null && StringExtensions.endsWith(name, "."))
        {
            name = StringExtensions.remove(name, name.length() - 1, 1);
        }
    }
    
    /**
     The flags associated with this entry.
    */
    private int flags;
    
    public final void setFlags(int value)
    {
        flags = value;
    }
    
    /**
     Set to 1 by the constructors.
    */
    private int value;
    
    public final void setValue(int value)
    {
        this.value = value;
    }
    
    private Stream stream;
    
    public final String getName()
    {
        return name;
    }
    
    public final Stream getStream()
    {
        return stream;
    }
    
    /**
     Creates a new instance.
    */
    public ArchiveEntry()
    {
        setName(StringDecoder.decode(new byte[] {}));
        setFlags(0x01);
        setValue(0x01);
    }
    
    /**
     Creates a new instance.
     @param name The label for the entry.
    */
    public ArchiveEntry(String name, int flags)
    {
        setName(name);
        setFlags(flags);
        setValue(0x01);
    }
    
    public ArchiveEntry(String name, Stream stream)
    {
        this.name = name;
        this.stream = stream;
    }
    
    /**
     Writes this record to the specified stream.
     @param stream The stream the write to.
    */
    final void write(MemoryStream stream)
    {
        if (!StringExtensions.isNullOrEmpty(name))
        {
            BinaryWriter bw = new BinaryWriter(stream);
            try
            {
                for (String s: StringExtensions.split(name, new char[] {}))
                {
                    bw.writeBytes(NumberCodec.toBytes(s));
                }
                bw.writeByte(((byte)0x00));
                NumberCodec.writeUInt16(bw, flags & 0xffff);
                NumberCodec.writeUInt16(bw, value & 0xffff);
            }
            finally
            {
                bw.dispose();
            }
        }
    }
    
    /**
     Reads an entry from a buffer.
     @param name The buffer containing the entry.
     @param position The start position of the entry within the buffer.
     @param size The size of the entry within the buffer.
     @return The entry.
    */
    static ArchiveEntry read(byte[] name, int[] position, int[] size)
    {
        ArchiveEntry entry = new ArchiveEntry();
        entry.name = NumberCodec.readString(name, position, size);
        MemoryStream ms = new MemoryStream(name, position[0], size[0]);
        BinaryReader reader = new BinaryReader(ms);
        try
        {
            entry.flags = NumberCodec.readUInt16(reader) & 0xffff;
            entry.value = NumberCodec.readUInt16(reader) & 0xffff;
            position[0] += 4;
            size[0] -= 4;
        }
        finally
        {
            reader.dispose();
        }
        
        return entry;
    }
}
