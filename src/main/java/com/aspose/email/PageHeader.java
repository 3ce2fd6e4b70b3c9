package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;

/** <summary>Represents the page header that <see cref="PagedTable"/> has.</summary>*/
class PageHeader
{
	/** 
	 Initializes a new instance of the <see cref="PageHeader" /> class.
	 
	 @param rootPage Root page number.
	 @param currentDepth Current depth.
	 @param valueCode Value encoding code.
	 @param keyCode Key encoding code.
	*/
	public PageHeader(long rootPage, byte currentDepth, byte valueCode, byte keyCode)
	{
		this.rootPage = rootPage;
		this.depth = currentDepth;
		this.valueLength = valueCode;
		this.keyLength = keyCode;
	}

	/** <summary>Initializes a new instance of the <see cref="PageHeader"/> class.</summary>
	@param data The data.*/
	public PageHeader(byte[] data)
	{
		this(com.aspose.email.system.BitConverter.toUInt32(data, 4), data[3], data[2], data[1]);
	}

	/**  Root page number */
	private long rootPage;
	public final long getRootPage()
	{
		return this.rootPage;
	}

	/**  Table depth */
	private byte depth;
	public final byte getDepth()
	{
		return this.depth;
	}

	/**  Value encoding code */
	private final byte valueLength;
	public final byte getValueLength()
	{
		return this.valueLength;
	}

	// key encoding code
	private final byte keyLength;
	public final byte getKeyLength()
	{
		return this.keyLength;
	}

	/** 
	 Sets the root page.
	 
	 @param value Root page number value.
	*/
	public final void setRootPage(long value)
	{
		this.rootPage = value;
	}

	/** 
	 Increases the table depth.
	*/
	public final void incrementDepth()
	{
		this.depth += 1;
	}

	/** <summary>Saves page header in order to store it in table file.</summary>
	@return All table initilizing data.*/
	public final byte[] toBytes()
	{
		byte[] result = new byte[8];
		result[0] = -75;
		result[1] = keyLength;
		result[2] = valueLength;
		result[3] = depth;

		ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(rootPage)), 0, Array.boxing(result), 4, 4);

		return result;
	}
	// The members below read and change the header under the names the table writer uses.

	/** Gets the key length (cbKey). */
	public final byte getWords()
	{
		return getKeyLength();
	}

	/** Gets the value length (cbEnt). */
	public final byte getSequence()
	{
		return getValueLength();
	}

	/** Increases the table depth. */
	public final void nextLevel()
	{
		incrementDepth();
	}

	/** Sets the root page. */
	public final void setExtent(long value)
	{
		setRootPage(value);
	}
}
