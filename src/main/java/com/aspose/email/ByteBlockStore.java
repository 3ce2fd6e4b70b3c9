package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.Array;

/** 
 Represents a simple block storage - stores GUID as consequent 16 byte blocks.
 Every appended block gets an index starting from 3.
*/
class ByteBlockStore
{
	/** 
	 Creates a new instance of ByteBlockStore class.
	 
	 @param data This byte buffer containes consequent 16 byte blocks of GUIDs.
	*/
	public ByteBlockStore(byte[] data)
	{
		this.data = data;
	}

	public ByteBlockStore()
	{
		this.data = new byte[0];
	}

	/** 
	 Retrieves the byte buffer containes consequent 16 byte blocks of GUIDs.
	*/
	private byte[] data;
	public final byte[] getData()
	{
		return data; 
	}

	/** 
	 Reads a 16-bytes long block at the given byte offset.
	 
	 @param offset Byte offset of a block.
	 @return A requested block as GUID or the empty GUID if the offset is
	 outside of the buffer.
	*/
	private Guid readBlock(int offset)
	{
		if (data.length == 0)
		{
			return Guid.Empty;
		}

		byte[] guid = new byte[16];
		if (offset < data.length)
		{
			ArrayCopier.copy(Array.boxing(data), offset, Array.boxing(guid), 0, Array.boxing(guid).getLength());
			return new Guid(guid);
		}

		return Guid.Empty;
	}

	/** 
	 Returns the GUID stored under the specified index.
	 
	 @param index Zero-based index of GUID; -3, -2 and -1 denote predefined GUIDs.
	 @return GUID stored under the specified index.
	*/
	public final Guid getBlock(int index)
	{
		switch (index)
		{
			case -3:
				return Guid.Empty;
			case -2:
				return new Guid(StringDecoder.decode(new byte[]{}));
			case -1:
				return new Guid(StringDecoder.decode(new byte[]{}));
			default:
				int offset = index << 4;
				if (offset < data.length)
				{
					return readBlock(offset);
				}

				return Guid.Empty;
		}
	}

	/** 
	 The named property streams' predefined GUIDs (indices -3, -2 and -1), as looked up by
	 {@link #indexOf}; built on first use.
	*/
	private static final class NamedPropertyStreams
	{
		static final StringLookup knownGuids = new StringLookup(
			StringFormatter.normalizeCase(new ByteBlockStore().getBlock(-3).toString()),
			StringFormatter.normalizeCase(new ByteBlockStore().getBlock(-2).toString()),
			StringFormatter.normalizeCase(new ByteBlockStore().getBlock(-1).toString()));
	}

	/** 
	 Finds the index of the specified GUID.
	 
	 @param guid The GUID to locate.
	 @return Zero-based index of a GUID within the byte array, -3 to -1 for
	 predefined GUIDs, or -4 if it is not found.
	*/
	private int indexOf(Guid guid)
	{
		switch (NamedPropertyStreams.knownGuids.indexOf(StringFormatter.normalizeCase(guid.toString())))
		{
			case 0:
				return -3;
			case 1:
				return -2;
			case 2:
				return -1;
			default:
				if (data.length == 0)
				{
					return -4;
				}

				int index = data.length / 16;
				for (int i = 0; i < index; i++)
				{
					if (Guid.areEqual(guid, getBlock(i)))
					{
						return i;
					}
				}

				return -4;
		}
	}

	/** 
	 Appends a new GUID element to the end of this byte array.
	 
	 @param guid The GUID to be appended.
	 @return Block index of the GUID, which is its zero-based index plus 3.
	*/
	public final int append(Guid guid)
	{
		int index = indexOf(guid.copy());
		if (index == -4)
		{
			byte[] guidBytes = guid.toByteArray();

			int oldLength = 0;
			if (data != null)
			{
				oldLength = data.length;
			}

			int guidLength = guidBytes.length;
			byte[] newArray = new byte[oldLength + guidLength];
			if (data != null)
			{
				Array.copy(Array.boxing(data), Array.boxing(newArray), data.length);
			}

			Array.copy(Array.boxing(guidBytes), 0, Array.boxing(newArray), oldLength, guidLength);
			data = newArray;
			return (oldLength >> 4) + 3;
		}
		else
		{
			return index + 3;
		}
	}
}
