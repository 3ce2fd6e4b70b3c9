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
}
