package com.aspose.email;

import com.aspose.email.system.BitConverter;

/** 
 Represents an entry of the index record, containing reference to the
 underlying data.
*/


class IndexEntry implements NodeEntry
{
	private int level;

	/** 
	 Initializes a new instance of the IndexEntry class, using the specified
	 buffer.
	 
	 @param buffer A byte array buffer to initialize the
	 structure from.
	*/
	public IndexEntry(byte[] buffer, int level)
	{
		this.level = level;
		offset = new PropertyTag(BitConverter.toUInt32(buffer, 0));

		if (level == 0)
		{
			primaryRef = new FilePosition(BitConverter.toUInt64(buffer, 8));
			secondaryRef = new FilePosition(BitConverter.toUInt64(buffer, 16));
			blockIndex = new PropertyTag(BitConverter.toUInt32(buffer, 24));
		}
		else
		{
			primaryRef = new FilePosition(BitConverter.toUInt32(buffer, 4));
			secondaryRef = new FilePosition(BitConverter.toUInt32(buffer, 8));
			blockIndex = new PropertyTag(BitConverter.toUInt32(buffer, 12));
		}
	}

	/** 
	 Initializes a new instance of the IndexEntry class from the specified
	 parts.
	 
	 @param offset Offset value of the entry.
	 @param primary Primary reference.
	 @param secondary Value of the secondary reference.
	 @param blockIndex Block index of the secondary reference.
	*/
	public IndexEntry(PropertyTag offset, FilePosition primary, long secondary, PropertyTag blockIndex, int level)
	{
		this.offset = offset;
		this.primaryRef = primary;
		this.secondaryRef = FilePosition.create(secondary, level);
		this.blockIndex = blockIndex;
	}

	/** 
	 Initializes a new instance of the IndexEntry class, using the specified
	 raw values.
	 
	 @param offset Virtual index offset of the entry.
	 @param primary Offset pointer to file page or leaf descendant.
	 @param secondary Offset pointer to block descendant.
	 @param blockIndex Block index/type of the secondary reference.
	*/
	public IndexEntry(long offset, long primary, long secondary, long blockIndex, int level)
	{
		this.offset = new PropertyTag(offset);
		this.primaryRef = primary == 0 ? new FilePosition() : FilePosition.create(primary, level);
		this.secondaryRef = secondary == 0 ? new FilePosition() : FilePosition.create(secondary, level);
		this.blockIndex = new PropertyTag(blockIndex);
	}

	/** 
	 Gets index of the secondary reference block if secondary reference defines
	 sequence of blocks.
	*/
	private final PropertyTag blockIndex;
	public final PropertyTag getBlockIndex()
	{
		return blockIndex;
	}

	/** 
	 Gets seconday reference node to utilize or index block descendant.
	*/
	private FilePosition secondaryRef;
	public final FilePosition getSecondaryRef()
	{
		return secondaryRef;
	}
	public final void setSecondaryRef(FilePosition value)
	{
		secondaryRef = value;
	}

	/** 
	 Gets offset reference pointer of the entry.
	*/
	private FilePosition primaryRef;
	public final FilePosition getPrimaryRef()
	{
		return primaryRef;
	}
	public final void setPrimaryRef(FilePosition value)
	{
		primaryRef = value;
	}

	/** 
	 Gets offset value of the entry.
	*/
	private PropertyTag offset;
	public final PropertyTag getOffsetTag()
	{
		return offset;
	}

	private long size;

	/** 
	 Gets the entry kind.
	*/
	@Override
	public final int getKind()
	{
		return 1;
	}

	/** 
	 Gets offset value of the entry.
	*/
	public final long getOffset()
	{
		return getOffsetTag().getValue();
	}

	public final void setOffset(long value)
	{
		offset = new PropertyTag(value);
	}

	/** 
	 Gets the node id the tree is ordered by.
	*/
	@Override
	public final long getKey()
	{
		return getOffset();
	}

	@Override
	public final void setKey(long value)
	{
		setOffset(value);
	}

	/** 
	 Gets the node id (nid) of the entry.
	*/
	public final PropertyTag getNodeId()
	{
		return offset;
	}

	/** 
	 Gets the block id of the node's data (bidData).
	*/
	public final FilePosition getDataBlock()
	{
		return primaryRef;
	}

	/** 
	 Gets the block id of the node's subnode tree (bidSub).
	*/
	public final FilePosition getSubnodeBlock()
	{
		return secondaryRef;
	}

	/** 
	 Gets the node id of the parent folder (nidParent).
	*/
	public final PropertyTag getParentId()
	{
		return blockIndex;
	}

	/** 
	 Creates a copy of the entry.
	 
	 @return A copy of the entry.
	*/
	@Override
	public final NodeEntry copy()
	{
		return new IndexEntry(offset, primaryRef, secondaryRef.getValue(), blockIndex, level);
	}

	public final void setSize(long value)
	{
		this.size = value;
	}
}
