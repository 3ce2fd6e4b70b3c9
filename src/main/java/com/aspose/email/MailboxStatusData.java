package com.aspose.email;

class MailboxStatusData
{
    private int status;
    private long highestUid = -1;
    private long lastSeenUid = -1;
	private long messageCount;
    private BlockHandle permanentFlags;
    private BlockHandle flags;
    private long nextUid;
    private long lastModified;
    private long sizeBytes;

    public final int getStatus()
    {
        return status;
    }

    public final void setStatus(int value)
    {
        status = value;
    }


    public final void setHighestUid(long value)
    {
        highestUid = value;
    }

    public final BlockHandle getFlags()
	{
		return flags;
	}

	public final void setFlags(BlockHandle flags)
	{
		this.flags = flags;
	}

    public final BlockHandle getPermanentFlags()
    {
        return permanentFlags;
    }

	public final void setPermanentFlags(BlockHandle permanentFlags)
	{
		this.permanentFlags = permanentFlags;
	}


    public final long getNextUid()
	{
		return nextUid;
	}

	public final void setNextUid(long nextUid)
	{
		this.nextUid = nextUid;
	}


    public final long getMessageCount()
    {
        return messageCount;
    }

	public final void setMessageCount(long messageCount)
	{
		this.messageCount = messageCount;
	}


	public final void setLastSeenUid(long lastSeenUid)
	{
		this.lastSeenUid = lastSeenUid;
	}


    public final long getLastModified()
	{
		return lastModified;
	}

	public final void setLastModified(long value)
	{
		lastModified = value;
	}


    public final long getSizeBytes()
    {
        return sizeBytes;
    }

	public final void setSizeBytes(long value)
	{
		sizeBytes = value;
	}

    // The fields hold the ROOT structure of a personal storage file ([MS-PST] 2.2.2.5):
    // sizeBytes is ibFileEof, lastModified ibAMapLast, messageCount cbAMapFree, nextUid
    // cbPMapFree, permanentFlags BREFNBT, flags BREFBBT and status fAMapValid; lastSeenUid and
    // highestUid keep the file offsets of cbAMapFree and fAMapValid.

    /**
     * Gets the size of the file (ibFileEof).
     */
    public final long getFileEof()
    {
        return sizeBytes;
    }

    /**
     * Sets the size of the file (ibFileEof).
     */
    public final void setFileEof(long value)
    {
        sizeBytes = value;
    }

    /**
     * Gets the size of the file (ibFileEof), which also identifies the state of the file.
     */
    public final long getId()
    {
        return sizeBytes;
    }

    /**
     * Sets the offset of the last allocation map page (ibAMapLast).
     */
    public final void setLastPageOffset(long value)
    {
        lastModified = value;
    }

    /**
     * Gets the free space in all allocation map pages (cbAMapFree).
     */
    public final long getFreeSpace()
    {
        return messageCount;
    }

    /**
     * Sets the free space in all allocation map pages (cbAMapFree).
     */
    public final void setFreeSpace(long value)
    {
        messageCount = value;
    }

    /**
     * Sets the free space in all page map pages (cbPMapFree).
     */
    public final void setPageMapFree(long value)
    {
        nextUid = value;
    }

    /**
     * Gets whether the allocation maps are valid (fAMapValid): 0 when they are not.
     */
    public final int getAccessMode()
    {
        return status;
    }

    /**
     * Sets the reference of the root page of the node B-tree (BREFNBT).
     */
    public final void setNodeRoot(BlockHandle value)
    {
        permanentFlags = value;
    }

    /**
     * Sets the reference of the root page of the block B-tree (BREFBBT).
     */
    public final void setBlockRoot(BlockHandle value)
    {
        flags = value;
    }
}
