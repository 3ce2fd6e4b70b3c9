package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.NotImplementedException;

/** 
 Represents block allocator class - reads, modifies and writes allocation pages.
*/



class PageAllocator
{
	/** 
	 Initializes a new instance of the PageAllocator class, using raw access
	 stream to the calling file.
	 
	 @param file Reference to the calling file.
	*/
	public PageAllocator(StorageFile file)
	{
		this.owner = file;
		this.reader = owner.getReader();
		this.writer = owner.getWriter();

		pageCount = (owner.header.getRoot().getSizeBytes() - 17408) / 253952;
		if (pageCount > 0)
		{
			currentPage = getPage(pageCount - 1);
		}
	}

	/** 
	 Underlying file object.
	*/
	private final StorageFile owner;

	/** 
	 Reader for the allocator.
	*/
	private final BinaryReader reader;

	/** 
	 Writter for the allocator.
	*/
	private final BinaryWriter writer;

	/** 
	 Last page allocator object.
	*/
	private BitAllocator currentPage;

	/** 
	 Total number of pages in the allocator.
	*/
	private long pageCount;

	/** 
	 File page cache.
	*/
	private final Dictionary<Long, BitAllocator> pageCache = new Dictionary<Long, BitAllocator>(10000);

	private byte lastState = (byte)0xFF;

	/** 
	 Allocates new block in the allocator.
	 
	 @param size Block size to allocate.
	 @return File offset of the allocated block.
	*/
	final long allocate(int size)
	{
		if (owner.header.getVersion() == 36)
		{
			throw new NotImplementedException();
		}

		else if (owner.header.getRoot().getStatus() == 0)
		{
			throw new AsposeException(StringDecoder.decode(new byte[]{}));
		}

		else if (currentPage == null)
		{
			throw new AsposeException(StringDecoder.decode(new byte[]{}));
		}

		writeState(0);

		long result = findFreeBlock(size);
		owner.header.getRoot().setMessageCount(owner.header.getRoot().getMessageCount() - size);
		return result;
	}

	/** 
	 Releases a block of the given size at the given offset (the same as release).
	 
	 @param size Size of the block.
	 @param offset File offset of the block.
	*/
	final void free(int size, long offset)
	{
		release(size, offset);
	}

	/** 
	 Releases occupied block to free block pool.
	 
	 @param size Size of the block to release.
	 @param offset File offset of the block to release.
	*/
	final void release(int size, long offset)
	{
		long pageIndex = ((offset - 17408) / 253952);

		// calculate page file offset
		long pageOffset = 17408L + (pageIndex * 253952L);
		if (currentPage.getBaseOffset() != pageIndex)
		{
			flushPage(currentPage);
			currentPage = getPage(pageIndex);
		}

		// calculate allocation bit
		int bitOffset = (int)(offset - pageOffset) / 64;
		int sizeBits = size / 64;
		currentPage.markFree(bitOffset, sizeBits);
		owner.header.getRoot().setMessageCount(owner.header.getRoot().getMessageCount() + size);

	}

	/** 
	 Creates the initial structure for the Bitmap pages.
	*/
	final void initializeHeader()
	{
		long offset = owner.header.getRoot().getSizeBytes();
		int page = (int)pageCount;

		int baseLevel = 1;
		boolean page2Level = false;
		if (page % 8 == 0)
		{
			baseLevel++;
		}

		if (page == 128 || (page - 128) % 496 == 0)
		{
			baseLevel++;
		}

		if (page == 8192 || (page - 8192) % 31744 == 0)
		{
			baseLevel++;
			page2Level = true;
		}

		writer.getBaseStream().seek(offset, 0);
		writeBitmapMarker(offset, baseLevel, 132);
		if (baseLevel > 1)
		{
			writeBitmapMarker(writer.getBaseStream().getPosition(), 496, 131);
		}

		if (!page2Level && baseLevel > 2)
		{
			writeBitmapMarker(writer.getBaseStream().getPosition(), 496, 130);
		}

		if (page2Level)
		{
			writeBitmapMarker(writer.getBaseStream().getPosition(), 496, 133);
		}

		int size = 253952 - (baseLevel << 9);
		ByteArrays.writeZeros(writer.getBaseStream(), size);
		owner.header.getRoot().setSizeBytes(writer.getBaseStream().getPosition());

		owner.header.getRoot().setLastModified(offset);
		owner.header.getRoot().setMessageCount(owner.header.getRoot().getMessageCount() + size);
		owner.header.getRoot().setNextUid(0L);
		writer.flush();
	}

	/** 
	 Gets new allocation PAGE by it's index.
	 
	 @param page Index of the desired page.
	 @return Page allocation object.
	*/
	final BitAllocator getPage(long page)
	{
		BitAllocator[] tempVar = {null};
		pageCache.tryGetValue(page, tempVar);
		BitAllocator bAlloc;
		if ((bAlloc = tempVar[0]) != null)
		{
			return bAlloc; 
		}

		long offset = 17408L + (page * 253952L);

		// get to a bitmap page in pst
		reader.getBaseStream().seek(offset, 0);

		if (owner.header.getFormat() == 1)
		{
			// skip a AMAP header
			reader.readUInt32();
		}

		// read amap page
		byte[] nodeDesc = reader.readBytes(496);

		// create layout node
		NodeLayout pageInfo = owner.getNodeLayout();

		bAlloc = new BitAllocator(nodeDesc, pageInfo, page);

		// cache it
		pageCache.addItem(page, bAlloc);
		return bAlloc;
	}

	/** 
	 Searches through several allocator pages, finds free one of the desired
	 size. If such page is not found, allocates new page.
	 
	 @param size Size of the desired block.
	 @return File offset of free block.
	*/
	private long findFreeBlock(int size)
	{
		long position;
		while ((position = currentPage.allocate(size)) == -1)
		{
			// reflect current configuration in pst
			flushPage(currentPage);

			// try to find page with necessary block
			while (currentPage.getBaseOffset() + 1 < pageCount)
			{
				currentPage = getPage(currentPage.getBaseOffset() + 1);
				long respect = currentPage.allocate(size);

				if (respect != -1)
				{
					return respect;
				}
			}

			// trying to allocate new page allocator
			initializeHeader();
			pageCount++;
		}
		return position;
	}

	/** 
	 Writes page bitmap to the underlying file.
	 
	 @param page Desired allocator to write.
	*/
	private void flushPage(BitAllocator page)
	{
		writePage(page.getOwner().getBlockId().getValue(), page.getBits(), page.getOwner());
	}

	/** 
	 Writes the current allocation page into the file.
	*/
	final void flush()
	{
		flushPage(currentPage);
	}

	/** 
	 Writes the specified pageMap data into the PageMap location.
	 
	 @param offset File location to write page to.
	 @param desc Page bitmap data.
	 @param node Layout of the page.
	*/
	private void writePage(long offset, byte[] desc, NodeLayout node)
	{
		// calculate the CRC
		long crc = MapiUtils.computeHash(desc);

		// check that this PAGEMAP really needs rewriting
		if (crc != node.getCrc())
		{
			node.setCrc(crc);

			// seek to correct offset
			writer.getBaseStream().seek(offset, 0);

			// write the block
			writer.writeBytes(desc);
			writer.writeByte((byte)node.getPageType());
			writer.writeByte((byte)node.getPageType());
			writer.writeInt16(node.getSignature());

			if (owner.header.getFormat() == 0)
			{
				// write the reference
				writer.writeUInt32(node.getCrc());
				writer.writeUInt64(node.getBlockId().getValue());
			}
			else
			{
				writer.writeInt32((int)node.getBlockId().getValue());
				writer.writeUInt32(node.getCrc());
			}

			// flush
			writer.flush();
		}

		writeState(2);
	}

	/** 
	 Writes an application state to a PST file.
	 
	 @param state State to write.
	*/
	private void writeState(int state)
	{
		byte wState = (byte)state;
		if (lastState == wState)
		{
			return;
		}

		// write the state
		writer.getBaseStream().seek(owner.header.getStateOffset(), 0);
		writer.writeByte(wState);
		writer.flush();

		// cache it
		lastState = wState;
	}

	/** 
	 Writes an amap bitmap marker to a file.
	 
	 @param offset File offset of the marker in a PST file.
	 @param pages The number of leading bitmap bytes to mark.
	 @param marker The AMapXXX type of PAGEMAP.
	*/
	private void writeBitmapMarker(long offset, int pages, int marker)
	{
		// allocate the page
		byte[] bitmap = new byte[496];

		for (int level = 0; level < pages; level++)
		{
			bitmap[level] = (byte)0xFF;
		}

		// in ANSI vers we have an additional 4-byte prefix
		if (owner.getStoreFormat() == 1)
		{
			bitmap = MapiUtils.concat(new byte[4], bitmap);
		}

		// calculate bitmap crc
		long crc = MapiUtils.computeHash(bitmap);

		// write page to pst
		writer.writeBytes(bitmap);
		writer.writeByte((byte)marker);
		writer.writeByte((byte)marker);
		writer.writeInt16(0);
		writer.writeUInt32(crc);
		owner.writeOffset(offset);
	}
}
