/*
 * Holds a property key with its raw bytes, splits the key into a 16-bit id and a 16-bit type, and
 * turns the pair into a MapiProperty, routing three listed type codes through MapiUtils and
 * substituting an empty array for missing attachment data.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class MapiPropertyValue
{
	private final long key;
	private final byte[] data;

	MapiPropertyValue(long key, byte[] data, boolean reportMemoryConsumption)
	{
		this.key = key;
		this.data = data;

		// Only non-empty data is reported, counted as its length plus 8 bytes.
		if (reportMemoryConsumption && data != null && data.length > 0)
		{
			Metered.reportBytesConsumed(8 + data.length);
		}
	}

	public final long getKey()
	{
		return key;
	}

	public final int getId()
	{
		// For key 0x12345678 the upper half gives id 0x1234, while getType keeps the lower half,
		// 0x5678.
		return (int)((key & 0xffffffffL & 0xffff0000L) >> 16);
	}

	public final long getType()
	{
		return (key & 0xffffL);
	}

	public final byte[] getData()
	{
		return data;
	}

	final MapiProperty toDefaultProperty()
	{
		return toMapiProperty(StringFormatter.empty, 6);
	}

	final MapiProperty toMapiProperty(String name, long customType)
	{
		MapiProperty tempVar = null;
		if (getType() == 0x1102 || getType() == 0x101f || getType() == 0x101e)
		{
			tempVar = MapiUtils.createProperty(key, getData());
		}
		else if (data == null && key == MapiPropertyTag.PR_ATTACH_DATA_BIN)
		{
			tempVar = new MapiProperty(name, key, customType, new byte[] {});
		}
		else
		{
			tempVar = new MapiProperty(name, key, customType, data);
		}
		return tempVar;
	}
}
