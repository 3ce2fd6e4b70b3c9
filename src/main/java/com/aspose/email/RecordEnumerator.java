package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * Enumerates a table of a storage file in one of two ways: built on a row's data, it enumerates
 * the row's values ({@link MapiPropertyValue} items) and stands for the row; built on a table,
 * it enumerates the table's rows (RecordEnumerator items built on each row's data).
 */
class RecordEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	private int index = 0;
	private final MapiRecordWriter archive;
	/** 
	 The entry data to enumerate.
	*/
	private final byte[] data;
	/** 
	 The first 4 bytes of the entry data as a UInt32.
	*/
	private final long timestamp;
	/** 
	 The current MAPI record.
	*/
	private MapiPropertyValue current;
	
	/** 
	 Constructor.
	 
	 @param entryData The entry data.
	 @param directory The MAPI record collection.
	*/
	public RecordEnumerator(byte[] entryData, MapiRecordWriter directory)
	{
		archive = directory;
		data = entryData;
		timestamp = BitConverter.toUInt32(data, 0);
	}

	// The rows of a table.
	private IGenericList pendingBlocks = new List();
	private int nextBlockIndex;
	private int indexInBuffer;
	private int recordSize;
	private int returnedCount;
	private int limit;
	private int offset;

	private IGenericList filter;

	private RecordEnumerator currentRow;

	// The index of this row in its table.
	private int rowIndex;

	public final RecordEnumerator getCurrentRow() {
		return this.currentRow;
	}

	public RecordEnumerator(MapiRecordWriter owner, int skipCount, int limit, IGenericList filter) {
		this.archive = owner;
		this.data = null;
		this.timestamp = 0;

		if (this.archive.getRecordCount() == 0) {
			return;
		}

		this.limit = (limit == -1) ? this.archive.getRecordCount() : limit;
		this.recordSize = this.archive.getLayout().getWords()[3];

		this.nextBlockIndex = 0;
		this.returnedCount = 0;
		this.indexInBuffer = 0;
		this.filter = filter;

		if (this.archive.getLayout().getExtent().getDay() == 0) {
			long fp = this.archive.getLayout().getExtent().getPacked();
			this.buffer = this.archive.store.readValue(fp);
			nextBlockIndex += 1;
		} else {

			this.pendingBlocks = this.archive.codec.getBlockList(this.archive.root,
					this.archive.getLayout().getExtent().toTimeValue());

			this.loadNextBlock();
		}

		if (skipCount != 0) {
			this.skip(skipCount);
		}
	}

	private byte[] buffer;

	/**
	 Gets the id of the row (the first four bytes of its data).
	*/
	public final long getRowId()
	{
		return getTimestamp();
	}

	/**
	 Gets the index of the row in its table.
	*/
	public final int getRowIndex()
	{
		return rowIndex;
	}

	private boolean advanceBuffer() {
		this.offset = (this.recordSize & 0xFFFF) * this.indexInBuffer;

		if (this.buffer.length - this.offset < (this.recordSize & 0xFFFF)) {
			if (false == this.loadNextBlock()) {
				return false;
			}
			this.indexInBuffer = 0;
			this.offset = (this.recordSize & 0xFFFF) * this.indexInBuffer;
		}
		return true;
	}

	private boolean nextRow() {
		if (this.returnedCount == this.limit) {
			return false;
		}

		byte[] rowData = new byte[this.recordSize];

		if (null == this.filter) {
			if (false == this.advanceBuffer()) {
				return false;
			}

			ArrayCopier.copy(Array.boxing(this.buffer), this.offset, Array.boxing(rowData), 0, (this.recordSize & 0xFFFF));
			this.indexInBuffer += 1;
		} else {
			int typeTag;
			do {
				if (false == this.advanceBuffer()) {
					return false;
				}

				ArrayCopier.copy(Array.boxing(this.buffer), this.offset, Array.boxing(rowData), 0, (this.recordSize & 0xFFFF));
				this.indexInBuffer += 1;

				typeTag = (int) new PropertyTag(BitConverter.toUInt32(rowData, 0)).getType();
			} while (!(this.filter.containsItem(typeTag)));
		}
		this.currentRow = new RecordEnumerator(rowData, archive);
		this.currentRow.rowIndex = returnedCount;
		returnedCount += 1;
		return true;
	}

	private boolean loadNextBlock() {
		if (nextBlockIndex >= pendingBlocks.size()) {
			return false;
		}
		buffer = this.archive.codec.loadNodeBytes((FilePosition) pendingBlocks.get_Item(nextBlockIndex));
		nextBlockIndex += 1;
		return true;
	}

	private void skip(int count) {
		int recordsPerBuffer = this.buffer.length / (this.recordSize & 0xFFFF);
		this.indexInBuffer = count;
		while (this.indexInBuffer + 1 > recordsPerBuffer) {
			this.indexInBuffer -= recordsPerBuffer;
			this.loadNextBlock();
		}
		this.returnedCount = count;
		this.limit += count;
	}
	
	public final byte[] getData()
	{
		return data;
	}
	
	public final long getTimestamp()
	{
		return timestamp;
	}
	
	public final MapiPropertyValue getCurrent()
	{
		return current;
	}
	
	@Override
	public final IGenericEnumerator iterator()
	{
		return this;
	}
	
	/** 
	 Moves to the next entry; returns false when no entry is left.
	*/
	@Override
	public final boolean hasNext()
	{
		if (data == null)
		{
			return nextRow();
		}
		if (index < archive.getLayout().getEntries().length)
		{
			SectionEntry entry = archive.getLayout().getEntries()[index];
			byte[] buffer;
			try
			{
				buffer = archive.readValue(entry, data);
			}
			catch (RuntimeException ex)
			{
				buffer = null;
			}

			current = new MapiPropertyValue(entry.getId() & 0xFFFFFFFFL, buffer, true);
			index++;
			return true;
		}
		else
		{
			return false;
		}
	}
	/** 
	 Finds the record with the specified tag in the entry data.
	 
	 @param tag The tag to search for.
	 @return The record, or null if none is found.
	*/
	public final MapiPropertyValue findRecord(long tag)
	{
		byte[] buffer;
		if ((buffer = archive.readBlock(getTimestamp(), tag)) != null)
		{
			return new MapiPropertyValue(tag, buffer, true);
		}
		else
		{
			return null;
		}
	}
	/** 
	 Sets the enumerator to its initial position.
	*/
	@Override
	public final void reset()
	{
		// Rewinding is not implemented for the rows of a table.
		if (data == null)
		{
			throw new NotImplementedException();
		}
		index = 0;
	}
	
	@Override
	public final void dispose()
	{
		// Disposing is not implemented for the rows of a table.
		if (data == null)
		{
			throw new NotImplementedException();
		}
	}
	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}
	@Override
	public Object next()
	{
		if (data == null)
		{
			return getCurrentRow();
		}
		return getCurrent();
	}
}
