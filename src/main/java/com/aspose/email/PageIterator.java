package com.aspose.email;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/** 
 Implements the iterator over table pages.
*/
class PageIterator implements IGenericEnumerator
{

	/** <summary>Initializes a new instance of the <see cref="PageIterator" /> class.</summary>
	@param owner The owner iterator.
	@param depth The entry depth.
	@param pageNumber The page number.*/
	public PageIterator(PagedTable owner, byte depth, long pageNumber)
	{
		Arguments.notNull(owner, StringDecoder.decode(new byte[]{}));

		this.owner = owner;

		// is empty table
		if ((getOwner().getHeader().getRootPage() & 0xffffffffL) == 0)
		{
			return;
		}

		// get data pages
		IGenericList<Long> pages = new List<Long>();

		collectPages(depth, pageNumber, pages);

		// get page enumerator
		pageIterator = pages.iterator();
	}

	private final PagedTable owner;

	/**  Gets the owner iterator.  */
	public final PagedTable getOwner()
	{
		return this.owner;
	}

	private IGenericEnumerator<Long> pageIterator = null;
	private BinaryReader reader;

	/** <summary>Gets current item</summary>*/
	private KeyValue current;
	public final KeyValue getCurrent()
	{
		return this.current;
	}

	/** <summary>Advances to the next entry of the table.</summary>
	@return True, if entry exists*/
	@Override
	public final boolean hasNext()
	{
		// loop over table, if table is valid
		while (pageIterator != null)
		{
			// if there is no active opened page, open the next one
			if (reader == null && pageIterator.hasNext())
			{
				// get value
				byte[] nodePage = getOwner().getStore().readValue(pageIterator.next());

				// create reader
				MemoryStream bufferStream = new MemoryStream(nodePage);
				reader = new BinaryReader(bufferStream);
			}

			// no pages left
			if (reader == null)
			{
				return false;
			}

			// read next key
			Decimal key = Decimal.fromInt32(0).copy();

			// if not at the end of the page
			if (reader.getBaseStream().getPosition() != reader.getBaseStream().getLength())
			{
				// get encoded value size
				switch (getOwner().getHeader().getKeyLength())
				{
					case 2: // UInt16
						{
							key = Decimal.fromUInt16(reader.readUInt16());

							break;
						}
					case 4: // UInt32
						{
							key = Decimal.fromInt64Plain(reader.readUInt32());

							break;
						}
					case 8: // UInt64
						{
							key = Decimal.fromInt64Scaled20(reader.readUInt64());

							break;
						}
					case 16: // Guid
						{
							reader.readGuid().copyValueTo(key);

							break;
						}
				}

				// get value
				byte[] value = reader.readBytes(getOwner().getHeader().getValueLength() & 0xff);

				// return value
				current = new KeyValue(key.copy(), value);
				return true;
			}

			// unload reader
			reader.close();
			reader = null;
		}

		return false;
	}

	/** <summary>Counts the entries.</summary>
	@return Entries count*/
	public final int getCount()
	{
		return countEntries();
	}

	/** <summary>Counts the entries.</summary>
	@return Entries count*/
	public final int countEntries()
	{
		if (pageIterator == null)
		{
			return 0;
		}

		int result = 0;

		while (pageIterator.hasNext())
		{
			result += getOwner().getStore().readValue(pageIterator.next()).length / ((getOwner().getHeader().getKeyLength() & 0xff) + (getOwner().getHeader().getValueLength() & 0xff));
		}

		return result;
	}

	/** <summary>Collects the pages.</summary>
	@param depth The depth.
	@param pageNumber The page number.
	@param result The result.*/
	private void collectPages(byte depth, long pageNumber, IGenericList<Long> result)
	{
		if (depth == 0)
		{
			result.addItem(pageNumber);
			return;
		}

		byte[] nodePage = getOwner().getStore().readValue(pageNumber);

		MemoryStream bufferStream = new MemoryStream(nodePage);
		try
		{
			BinaryReader reader = new BinaryReader(bufferStream);
			try
			{
				while (bufferStream.getPosition() != bufferStream.getLength())
				{
					// get encoded value size
					switch (getOwner().getHeader().getKeyLength())
					{
						case 2: // UInt16
							{
								reader.readUInt16();

								break;
							}
						case 4: // UInt32
							{
								reader.readUInt32();

								break;
							}
						case 8: // UInt64
							{
								reader.readUInt64();

								break;
							}
						case 16: // Guid
							{
								reader.readGuid();

								break;
							}
					}

					if (depth == 1)
					{
						pageNumber = reader.readUInt32();
						result.addItem(pageNumber);
					}
					else
					{
						pageNumber = reader.readUInt32();
						collectPages((byte)(depth - 1), pageNumber, result);
					}
				}
			}
			finally
			{
				reader.dispose();
			}
		}
		finally
		{
			bufferStream.dispose();
		}
	}

	/** <summary>Sets the enumerator to its initial position, which is before the first element in the collection.</summary>*/
	@Override
	public final void reset()
	{
		pageIterator.reset();
		if (reader != null)
		{
			reader.close();
		}
		reader = null;
	}

	/** <summary>Performs application-defined tasks associated with freeing, releasing, or resetting unmanaged resources.</summary>*/
	@Override
	public final void dispose()
	{
		pageIterator.dispose();

		if (reader != null)
		{
			reader.dispose();
		}

		reader = null;
	}

	/** <summary>Removes the current element from the list.</summary>*/
	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	/** <summary>Gets the current element in the collection.</summary>
	@return The current element in the collection.*/
	@Override
	public Object next()
	{
		return getCurrent();
	}
}
