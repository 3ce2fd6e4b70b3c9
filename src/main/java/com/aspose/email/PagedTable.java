package com.aspose.email;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.io.MemoryStream;

/** 
 Represents table stored with <see cref="com.aspose.email.PageFile" />.
*/
class PagedTable
{
	/**
	 Initializes a new instance of the <see cref="PagedTable" /> class.
	 
	 @param store Page store
	 @param rootPage Root page number
	*/
	public PagedTable(PageFile store, long rootPage)
	{
		Arguments.notNull(store, "");

		this.store = store;

		header = readHeader(rootPage);

		currentPage = loadCurrentPage();
	}

	private PageBuilder currentPage;
	private final PageHeader header;

	/**  Gets the table header.  */
	public final PageHeader getHeader()
	{
		return this.header;
	}

	private final PageFile store;

	/**  Gets the page store.  */
	public final PageFile getStore()
	{
		return this.store;
	}

	/** 
	 Encodes the value.
	 
	 @param container Parent container
	 @param type Data type
	 @param tag Property tag
	 @param recompress Recompression method.
	 @return Encoded value.
	*/
	final byte[] encodeValue(StorageFile container, int type, long tag, KeySource recompress)
	{
		int kind;

		switch (type)
		{
			case PropertyDataType.Integer16:
			case PropertyDataType.Integer32:
			case PropertyDataType.Floating32:
			case PropertyDataType.ErrorCode:
			case PropertyDataType.Boolean:
				kind = 0;
				break;
			case PropertyDataType.Floating64:
			case PropertyDataType.Currency:
			case PropertyDataType.FloatingTime:
			case PropertyDataType.Integer64:
			case PropertyDataType.Time:
			case PropertyDataType.Guid:
				kind = new PropertyTag(tag).getType() == 0 ? 1 : 4;
				break;
			default:
				kind = new PropertyTag(tag).getType() == 0 ? 2 : 3;
				break;
		}

		switch (kind)
		{
			case 0:
				return BitConverter.getBytesInt64(tag & 0xffffffffL);
			case 1:
				return getStore().readValue(tag);
			case 2:
				return getStore().readValue(tag);
			case 3:
				{
					PropertyTag propertyTag = new PackedDate(tag).toTimeValue();

					return container.readSubnode(recompress == null ? container.getNodeEntry(getStore().getAddress()) : recompress.getEndPosition(), propertyTag);
				}
			default:
				return null;
		}
	}

	/**  Creates the page iterator.  */
	final PageIterator newIterator()
	{
		return new PageIterator(this, getHeader().getDepth(), getHeader().getRootPage());
	}

	/** 
	 Writes the entry.
	 
	 @param key Key.
	 @param value Value.
	*/
	final void putEntry(Decimal key, byte[] value)
	{
		if ((currentPage.getUsedSize() + (getHeader().getKeyLength() & 0xff) + (getHeader().getValueLength() & 0xff)) <= 3580/* *** LIMIT = 3580 *** */)
		{
			currentPage.addEntry(key.copy(), value, (getHeader().getKeyLength() & 0xff) + (getHeader().getValueLength() & 0xff));
		}
		else
		{
			flushPage(false);

			currentPage = new PageBuilder((getHeader().getKeyLength() & 0xff) + (getHeader().getValueLength() & 0xff), new Dictionary());

			currentPage.addEntry(key.copy(), value, (getHeader().getKeyLength() & 0xff) + (getHeader().getValueLength() & 0xff));
		}
	}

	/**  Finalizes the table file.  */
	final void flush()
	{
		flushPage(true);
	}

	/** 
	 Finalizes current page.
	 
	 @param complete If set to <c>true</c> data was complete.
	*/
	private void flushPage(boolean complete)
	{
		// if current page was not saved yet
		if ((currentPage.getFirstPage() & 0xffffffffL) == 0)
		{
			// append current page to file
			long newFirstPage = getStore().append(currentPage.serialize(getHeader().getKeyLength(), (byte) 0));

			// save page number
			currentPage.setFirstPage(newFirstPage);

			if (getHeader().getDepth() == 0)
			{
				// is page capacity exceeded
				if (((currentPage.getUsedSize() + (getHeader().getKeyLength() & 0xff) + (getHeader().getValueLength() & 0xff)) > 3580) && !complete/* *** LIMIT = 3580 *** */)
				{
					// move page to index node
					PageBuilder parent = new PageBuilder(0, new Dictionary());

					parent.addEntry(currentPage.nextKey().copy(), newFirstPage, (getHeader().getKeyLength() & 0xff) + 4);

					// increase table depth
					getHeader().incrementDepth();

					// update root page
					long activePage = getStore().append(parent.serialize((byte) 4, getHeader().getDepth()));

					getHeader().setRootPage(activePage);
				}
				else
				{
					// update root page
					getHeader().setRootPage(newFirstPage);
				}

			}
			else if (getHeader().getDepth() == 1)
			{
				// build branch chain
				Dictionary activeBranches = buildIndexChain();

				// read full node page
				byte[] nodePage = getStore().readValue(((Long)activeBranches.get_Item(getHeader().getDepth())).longValue());

				// read page keys, update the list
				Dictionary starts = readLongEntries(nodePage, getHeader().getKeyLength());

				starts.addItem(currentPage.nextKey().copy(), newFirstPage);

				// rebuild metadata page
				PageBuilder nextDepth = new PageBuilder(nodePage.length + (getHeader().getKeyLength() & 0xff) + 4, starts);

				// update metadata page
				if (!getStore().update(((Long)activeBranches.get_Item(getHeader().getDepth())).longValue(), nextDepth.serialize(getHeader().getKeyLength(), getHeader().getDepth())))
				{
					// update root page
					newFirstPage = getStore().append(nextDepth.serialize(getHeader().getKeyLength(), getHeader().getDepth()));

					getHeader().setRootPage(newFirstPage);
				}
			}
		}
		else
		{
			// update existing page
			long lastPage = currentPage.getFirstPage();

			if (!getStore().update(currentPage.getFirstPage(), currentPage.serialize(getHeader().getKeyLength(), (byte) 0)))
			{
				lastPage = getStore().append(currentPage.serialize(getHeader().getKeyLength(), (byte) 0));
			}

			if (getHeader().getDepth() == 0)
			{
				// is page capacity exceeded
				if (((currentPage.getUsedSize() + (getHeader().getKeyLength() & 0xff) + (getHeader().getValueLength() & 0xff)) > 3580) && !complete/* *** LIMIT = 3580 *** */)
				{
					// move page to index node
					PageBuilder parent = new PageBuilder(0, new Dictionary());

					parent.addEntry(currentPage.nextKey().copy(), lastPage, (getHeader().getKeyLength() & 0xff) + 4);

					// increase table depth
					getHeader().incrementDepth();

					// update root page
					long activePage = getStore().append(parent.serialize((byte) 4, getHeader().getDepth()));

					getHeader().setRootPage(activePage);
				}
				else
				{
					// update root page
					getHeader().setRootPage(lastPage);
				}

			}
			else if (getHeader().getDepth() == 1)
			{
				// page was not moved, nothing to update
				if (currentPage.getFirstPage() == lastPage)
				{
					return;
				}

				// build branch chain
				Dictionary activeBranches = buildIndexChain();

				// read full node page
				byte[] nodePage = getStore().readValue(((Long)activeBranches.get_Item(getHeader().getDepth())).longValue());

				// read page keys, update last item
				Dictionary starts = readLongEntries(nodePage, getHeader().getKeyLength());

				// find page position in list
				Decimal updatePointer = Decimal.fromInt32(-1).copy();

				for (Object keyItem : starts.getKeys())
				{
					Decimal entry = (Decimal)keyItem;
					if (Decimal.isEqual(entry, currentPage.nextKey()))
					{
						entry.copyValueTo(updatePointer);
						break;
					}

				}

				if (Decimal.notEquals(updatePointer, Decimal.fromInt32(-1)))
				{
					starts.set_Item(updatePointer.copy(), lastPage);
				}

				// rebuild metadata page
				PageBuilder nextDepth = new PageBuilder(nodePage.length, ((Long)activeBranches.get_Item(getHeader().getDepth())).longValue(), starts);

				// update metadata page
				getStore().update(((Long)activeBranches.get_Item(getHeader().getDepth())).longValue(), nextDepth.serialize(getHeader().getKeyLength(), getHeader().getDepth()));
			}
		}
	}

	/**  Reads the index node chain.  */
	private Dictionary buildIndexChain()
	{
		Dictionary result = new Dictionary();

		// get root page
		if ((getHeader().getRootPage() & 0xffffffffL) == 0)
		{
			return result;
		}

		// add active branches
		byte depth = getHeader().getDepth();

		long pageNumber = getHeader().getRootPage();

		result.addItem(depth, pageNumber);

		// loop over depths
		while ((depth & 0xff) > 0)
		{
			// read active node page
			byte[] currentPage = getStore().readValue(pageNumber);

			IGenericDictionary<Decimal, Long> starts = readLongEntries(currentPage, getHeader().getKeyLength());

			// find start for current entry 
			Decimal start = Decimal.fromInt32(0).copy();

			for (Object keyItem : starts.getKeys())
			{
				Decimal entry = (Decimal)keyItem;
				if (Decimal.isGreater(entry, start))
				{
					entry.copyValueTo(start);
				}

			}

			// find next active page
			pageNumber = starts.get_Item(start.copy());

			// add active branch info
			depth--;

			result.addItem(depth, pageNumber);
		}

		return result;
	}

	// loads current page from file
	private PageBuilder loadCurrentPage()
	{
		// table is empty
		if ((getHeader().getRootPage() & 0xffffffffL) == 0)
		{
			return new PageBuilder((getHeader().getKeyLength() & 0xff) + (getHeader().getValueLength() & 0xff), new Dictionary());
		}

		// get index block, if data depth > 0
		byte[] activePage = getStore().readValue(getHeader().getRootPage());

		// get root page
		byte currentDepth = getHeader().getDepth();

		long currentNumber = getHeader().getRootPage();

		for (; (currentDepth & 0xff) > 0; )
		{
			// read index node
			Dictionary nodeIndex = readLongEntries(activePage, getHeader().getKeyLength());

			// find the largest key
			Decimal start = Decimal.fromInt32(0).copy();

			for (Object keyItem : nodeIndex.getKeys())
			{
				Decimal key = (Decimal)keyItem;
				if (Decimal.isGreater(key, start))
				{
					key.copyValueTo(start);
				}

			}

			// get active page
			currentNumber = (Long)nodeIndex.get_Item(start.copy());

			activePage = getStore().readValue(currentNumber);

			// decrease branch depth
			currentDepth--;
		}

		// read keys
		Dictionary valueIndex = readEntries(activePage, getHeader().getKeyLength(), getHeader().getValueLength());

		// load current page
		return new PageBuilder(activePage.length, currentNumber, valueIndex);
	}

	// reads node page
	private Dictionary readLongEntries(byte[] nodePage, byte keyLength)
	{
		Dictionary result = new Dictionary();
		MemoryStream bufferStream = new MemoryStream(nodePage);

		try
		{
			BinaryReader reader = new BinaryReader(bufferStream);

			try
			{
				Decimal key = Decimal.fromInt32(0).copy();

				while (bufferStream.getPosition() != bufferStream.getLength())
				{
					switch (keyLength)
					{
						case 2:
							{
								key = Decimal.fromUInt16(reader.readUInt16());

								break;
							}
						case 4:
							{
								key = Decimal.fromInt64Plain(reader.readUInt32());

								break;
							}
						case 8:
							{
								key = Decimal.fromInt64Scaled20(reader.readUInt64());

								break;
							}
						case 16:
							{
								reader.readGuid().copyValueTo(key);

								break;
							}
					}

					long pageNumber = reader.readUInt32();

					result.addItem(key.copy(), pageNumber);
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

		return result;
	}

	// reads value page 
	private Dictionary readEntries(byte[] valuePage, byte keyLength, byte valueLength)
	{
		Dictionary valueIndex = new Dictionary();
		MemoryStream bufferStream = new MemoryStream(valuePage);

		try
		{
			BinaryReader reader = new BinaryReader(bufferStream);

			try
			{
				Decimal key = Decimal.fromInt32(0).copy();

				while (bufferStream.getPosition() != bufferStream.getLength())
				{
					switch (keyLength)
					{
						case 2:
							{
								key = Decimal.fromUInt16(reader.readUInt16());

								break;
							}
						case 4:
							{
								key = Decimal.fromInt64Plain(reader.readUInt32());

								break;
							}
						case 8:
							{
								key = Decimal.fromInt64Scaled20(reader.readUInt64());

								break;
							}
						case 16:
							{
								reader.readGuid().copyValueTo(key);

								break;
							}
					}

					byte[] value = reader.readBytes(valueLength & 0xff);

					valueIndex.addItem(key.copy(), value);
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

		return valueIndex;
	}

	// reads the table header
	private PageHeader readHeader(long rootPage)
	{
		byte[] pagePresenter = getStore().readValue(rootPage);

		return new PageHeader(pagePresenter);
	}
}
