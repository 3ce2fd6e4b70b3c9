package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

/** 
 Manages page data and allows to dump page to file.
*/
class PageBuilder
{
	/** 
	 Initializes a new instance of the <see cref="PageBuilder" /> class.
	 
	 @param usedSize Used bytes in page.
	 @param firstPage First page number.
	 @param entries Table entries.
	*/
	public PageBuilder(int usedSize, long firstPage, Dictionary entries)
	{
		this.setUsedSize(usedSize);
		this.setFirstPage(firstPage);
		this.entries = entries;
	}

	/** 
	 Initializes a new instance of the <see cref="PageBuilder" /> class.
	 
	 @param usedSize Used bytes in page.
	 @param entries Table entries.
	*/
	public PageBuilder(int usedSize, Dictionary entries)
	{
		this.setUsedSize(usedSize);
		this.setFirstPage(0);
		this.entries = entries;
	}

	private final Dictionary entries;

	/**  Gets used bytes in page.  */
	private int usedSize;
	public final int getUsedSize()
	{
		return this.usedSize;
	}
	private void setUsedSize(int value)
	{
		this.usedSize = value;
	}
	/**  Gets the first page number.  */
	private long firstPage;
	public final long getFirstPage()
	{
		return this.firstPage;
	}
	public final void setFirstPage(long value)
	{
		this.firstPage = value;
	}

	/** 
	 Adds the entry.
	 
	 @param key Entry key
	 @param value Entry value
	 @param byteCount Bytes needed
	*/
	public final void addEntry(Decimal key, Object value, int byteCount)
	{
		entries.addItem(key.copy(), value);
		setUsedSize(getUsedSize() + byteCount);
	}

	/**  Returns the smallest key of the page.  */
	public final Decimal nextKey()
	{
		Decimal key = Decimal.MaxValue.copy();

		for (Object keyItem : entries.getKeys())
		{
			Decimal next = (Decimal)keyItem;
			if (Decimal.isLess(next, key))
			{
				next.copyValueTo(key);
			}

		}

		return key;
	}

	/** 
	 Builds the current page.
	 
	 @param keyLength The key length.
	 @param valueTag The value tag.
	 @return Page value.
	*/
	public final byte [] serialize(byte keyLength, byte valueTag)
	{
		if (entries.size() == 0)
		{
			return new byte[0];
		}

		// sort the table
		List<Decimal> sourceKeys = new List<Decimal>(entries.getKeys());
		sourceKeys.sort();

		// get entry length
		int entryLength = (keyLength & 0xff) + (valueTag == 0 ? Array.boxing((byte[]) entries.get_Item(sourceKeys.get_Item(0).copy())).getLength() : 4);

		// create paged array
		byte [] buffer = new byte [entries.size() * entryLength];

		// write all entries
		int offset = 0;

		for (Decimal entry : sourceKeys)
		{
			ArrayCopier.copy(Array.boxing(encodeKey(entry.copy(), keyLength)), 0, Array.boxing(buffer), offset, keyLength & 0xff);

			if (valueTag == 0)
			{
				byte [] valueData = (byte[]) entries.get_Item(entry.copy());

				ArrayCopier.copy(Array.boxing(valueData), 0, Array.boxing(buffer), offset + (keyLength & 0xff), Array.boxing(valueData).getLength());
			}
			else
			{
				ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(((Long) entries.get_Item(entry.copy())).longValue())), 0, Array.boxing(buffer), offset + (keyLength & 0xff), 4);
			}

			// add current page size
			offset += entryLength;
		}

		// return builded page
		return buffer;
	}

	// gets encoded page key
	private byte [] encodeKey(Decimal key, byte keyLength)
	{
		switch (keyLength)
		{
			case 2: // INT16
				return BitConverter.getBytesInt16(Base64Encoder.toInt16(key.copy()));
			case 4: // INT32
				return BitConverter.getBytesInt32(Base64Encoder.toInt32(key.copy()));
			case 8: // INT64
				return BitConverter.getBytesInt64(Base64Encoder.toInt64(key.copy()));
			case 16:
				{
					byte [] result = new byte [keyLength & 0xff];

					int [] bits = Decimal.toBits(key.copy());

					ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(bits[0])), 0, Array.boxing(result), 0, 4);
					ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(bits[1])), 0, Array.boxing(result), 4, 4);
					ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(bits[2])), 0, Array.boxing(result), 8, 4);
					ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(bits[3])), 0, Array.boxing(result), 12, 4);

					return result;
				}
			default: // INT32
				return BitConverter.getBytesInt32(Base64Encoder.toInt32(key.copy()));
		}
	}
}
