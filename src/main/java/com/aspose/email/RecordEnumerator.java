package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class RecordEnumerator implements IGenericEnumerable<MapiPropertyValue>, IGenericEnumerator<MapiPropertyValue>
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
	public final IGenericEnumerator<MapiPropertyValue> iterator()
	{
		return this;
	}
	
	/** 
	 Moves to the next entry; returns false when no entry is left.
	*/
	@Override
	public final boolean hasNext()
	{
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
		index = 0;
	}
	
	@Override
	public final void dispose()
	{
	}
	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}
	@Override
	public MapiPropertyValue next()
	{
		return getCurrent();
	}
}
