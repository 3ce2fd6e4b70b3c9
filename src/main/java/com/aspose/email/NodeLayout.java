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

    // The page trailer: flags is the page type, index the signature, offset the CRC and
    // owner the block id. The accessors below read them under those names.

    public final int getPageType() { 
        return getFlags();
    } 

    public final int getTreeType() { 
        return getFlags();
    } 

    public final int getTrailerType() { 
        return getFlags();
    } 

    // The repeated page type always equals the page type.
    public final int getTrailerTypeRepeat() { 
        return getFlags();
    } 

    // Sets the page type of a new page.
    public final void setItemCount(int value) { 
        setFlags(value);
    } 

    public final int getSignature() { 
        return getIndex();
    } 

    public final int getTrailerSignature() { 
        return getIndex();
    } 

    public final long getChecksum() { 
        return getOffset();
    } 

    public final long getCrc() { 
        return getOffset();
    } 

    public final void setCrc(long value) { 
        setOffset(value);
    } 

    public final FilePosition getBlockId() { 
        return getOwner();
    } 

    // Takes the page type, signature, CRC and block id of a trailer just read.
    public final void copyFrom(NodeLayout source) { 
        flags = source.flags;
        index = source.index;
        offset = source.offset;
        owner = source.owner;
    } 

}
