package com.aspose.email;

class NodeLayout { 
    private byte flags; 
    private FilePosition owner;
    private int index;
    private long offset;

    public final FilePosition getOwner() { 
        return owner;
    } 

    public final void setOwner(FilePosition value) { 
        owner = value;
    } 

    public final long getOffset() { 
        return offset;
    } 

    public final void setOffset(long value) { 
        offset = value;
    } 

    public final int getIndex() { 
        return index;
    } 

    public final void setIndex(int value) { 
        index = value;
    } 

    public final int getFlags() { 
        return flags & 0xFF;
    } 

    public final void setFlags(int value) { 
        flags = (byte) value;
    } 

}
