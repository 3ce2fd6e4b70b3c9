package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.UUID;

public final class MapiNamedPropertyMappingStorage extends MapiPropertyContainer
{
	private static final Guid PROPSET_PS_MAPI = new Guid(StringDecoder.decode(new byte[]{}));
	static final Guid PROPSET_PUBLIC_STRINGS = new Guid(StringDecoder.decode(new byte[]{}));

	public MapiNamedPropertyMappingStorage()
	{
	}

	MapiNamedPropertyMappingStorage(MapiPropertyCollection namedProperties, IGenericList<Guid> guids, byte[] entryBuffer, byte[] nameBuffer)
	{
		byte[] guidStreamBytes = new byte[guids.size() << 4];
		for (int i = 0; i < guids.size(); i++)
		{
			ArrayCopier.copy(Array.boxing(guids.get_Item(i).toByteArray()), 0, Array.boxing(guidStreamBytes), i << 4, 16);
		}

		// guid stream, entry stream and string stream
		getProperties().add(0x00020102L, new MapiProperty(0x00020102L, guidStreamBytes));
		getProperties().add(0x00030102L, new MapiProperty(0x00030102L, entryBuffer));
		if (nameBuffer == null)
		{
			getProperties().add(0x00040102L, new MapiProperty(0x00040102L, new byte[0]));
		}
		else
		{
			getProperties().add(0x00040102L, new MapiProperty(0x00040102L, nameBuffer));
		}

		// add the named properties
		for (MapiProperty mapiProperty : (Iterable<MapiProperty>) namedProperties.getValues())
		{
			MapiNamedProperty namedProperty = (MapiNamedProperty) mapiProperty;
			if (getProperties().containsKey(namedProperty.computeNameHash()))
			{
				// get the existing name
				byte[] prev = getProperties().get_Item(namedProperty.computeNameHash()).getData();
				// append the new name
				byte[] added = namedProperty.serializeWithName();
				getProperties().get_Item(namedProperty.computeNameHash()).setDataCopy(MapiUtils.concat(prev, added));
			}
			else
			{
				getProperties().add(namedProperty.computeNameHash(), new MapiProperty(namedProperty.computeNameHash(), namedProperty.serializeWithName()));
			}
		}
	}

	/** 
	 Gets the name of this storage.
	*/
	public final String getName()
	{
		return StringDecoder.decode(new byte[]{});
	}

	/** 
	 Retrieves a content bag containing the property stream (named properties only).
	 
	 @return A storage with one stream per property.
	*/
	public final Object getContent()
	{
		return buildContentBag();
	}

	private ExportContext buildContentBag()
	{
		ExportContext bag = new ExportContext();
		for (MapiProperty property : (Iterable<MapiProperty>) getProperties().getValues())
		{
			bag.addStream(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(property.getTag())}), new MemoryStream(property.getData()));
		}

		return bag;
	}

	/** 
	 Retrieves the named property represented by the property object.
	 
	 @param property The property for which to return the named property.
	 @return The named property for the property object, or null.
	*/
	final MapiNamedProperty findNamedProperty(MapiProperty property)
	{
		Arguments.requireNonNull(property, StringDecoder.decode(new byte[]{}));
		if (!property.isNamed())
		{
			return null;
		}

		try
		{
			// get the entry stream index
			int entryIndex = (int)((property.getTag() >> 16) - 0x8000) << 3;
			// and retrieve the named property
			byte[] entryBuffer = getProperties().get_Item(0x00030102L).getData();
			if (entryIndex >= entryBuffer.length)
			{
				return null;
			}

			MapiNamedProperty namedProperty = new MapiNamedProperty();
			namedProperty.readBytes(entryBuffer, entryIndex);

			// and retrieve the name or id
			String name;
			Guid guid = new Guid();
			if (namedProperty.index == 1)
			{
				guid = new Guid(StringDecoder.decode(new byte[]{}));
			}
			else if (namedProperty.index == 2)
			{
				guid = new Guid(StringDecoder.decode(new byte[]{}));
			}
			else if (namedProperty.index >= 3)
			{
				byte[] guidBytes = new byte[16];
				Array.copy(Array.boxing(getProperties().get_Item(0x00020102L).getData()), namedProperty.index - 3 << 4, Array.boxing(guidBytes), 0, 16);
				guid = new Guid(guidBytes);
			}

			if (namedProperty.getKind() == 0x01)
			{
				byte[] buffer = getProperties().get_Item(0x00040102L).getData();
				int nameLength = (int) BitConverter.toUInt32(buffer, (int) namedProperty.propertyId);
				name = Encoding.getUnicode().getString(buffer, (int) namedProperty.propertyId + 4, nameLength);
			}
			else
			{
				name = UInt32Helper.format(namedProperty.propertyId, "");
			}

			namedProperty.initialize(guid.copy(), name, property);
			return namedProperty;
		}
		catch (RuntimeException rtEx)
		{
			DebugLog.debug(rtEx.getMessage());
		}

		return null;
	}

	/** 
	 Retrieves the next available named property tag for the current store.
	 
	 @param preferredId The value placed in the low-order bits of the tag.
	 @return The property tag, whose identifier is 0x8000 or greater.
	*/
	public final long getNextAvailablePropertyId(int preferredId)
	{
		int entryBufferLen = (getProperties().size() != 0) ? getProperties().get_Item(0x00030102L).getData().length : 0;
		// return the unique id
		long availableId = ((0x8000L | (entryBufferLen / 8)) << 16) | preferredId & 0xffffffffL;
		return availableId & 0xffffffffL;
	}

	/** 
	 Adds a named property identifier that is mapped to a property.
	 
	 @param property The property to which to map the named property identifier.
	 @param propertyId The integer property identifier that uniquely identifies the property.
	 @param propertyGuid The Guid property identifier that uniquely identifies the property.
	*/
	public final void addNamedPropertyMapping(MapiProperty property, long propertyId, UUID propertyGuid)
	{
		addMappingById(property, propertyId, Guid.fromUuid(propertyGuid));
	}

	final void addMappingById(MapiProperty property, long propertyId, Guid propertyGuid)
	{
		addMapping(property, propertyId, propertyGuid.copy());
	}

	/** 
	 Adds a named property identifier that is mapped to a property.
	 
	 @param property The property to which to map the named property identifier.
	 @param name The string property identifier that uniquely identifies the property.
	 @param propertyGuid The Guid property identifier that uniquely identifies the property.
	*/
	public final void addNamedPropertyMapping(MapiProperty property, String name, UUID propertyGuid)
	{
		addMappingByName(property, name, Guid.fromUuid(propertyGuid));
	}

	final void addMappingByName(MapiProperty property, String name, Guid propertyGuid)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		addMapping(property, name, propertyGuid.copy());
	}

	/** 
	 Adds a named property identifier that is mapped to a property.
	 
	 @param property The property to which to map the named property identifier.
	 @param nameOrId The string or integer property identifier that
	 uniquely identifies the property.
	 @param propertyGuid The Guid property identifier that uniquely identifies the property.
	*/
	private void addMapping(MapiProperty property, Object nameOrId, Guid propertyGuid)
	{
		if (property == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (!property.isNamed())
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		boolean isId = (TypeCast.yieldString(nameOrId, String.class)) == null;
		long propIndex = property.getIdentifier() - 0x8000;

		// entry layout:
		// bytes 0-3: id, or offset of the name in the string stream
		// bytes 4-5: guid index << 1, with bit 0 set for a named property
		// bytes 6-7: property index
		// guid index 1 and 2 are the predefined property sets, stored guids start at 3
		byte[] prop;
		byte[] entry = new byte[0x08]; // reserve a named property entry
		int guidIndex;
		if (propertyGuid.compareTo(PROPSET_PS_MAPI.copy()) == 0)
		{
			guidIndex = 1;
		}
		else if (propertyGuid.compareTo(PROPSET_PUBLIC_STRINGS.copy()) == 0)
		{
			guidIndex = 2;
		}
		else
		{
			guidIndex = findGuidIndex(propertyGuid.copy());
			if (guidIndex == -1)
			{
				guidIndex = addGuid(propertyGuid.copy());
			}

			guidIndex += 3;
		}
		// and fill in the named property entry
		if (isId)
		{
			long idProp = (long)nameOrId;
			Array.copy(Array.boxing(BitConverter.getBytesInt64(idProp)), 0, Array.boxing(entry), 0, 4);
		}
		else
		{
			long strOffset = addNameString((String)nameOrId);
			Array.copy(Array.boxing(BitConverter.getBytesInt64(strOffset)), 0, Array.boxing(entry), 0, 4);
		}

		int entryBufferLen = (getProperties().get_Item(0x00030102L).getData() != null) ? getProperties().get_Item(0x00030102L).getData().length : 0;
		Array.copy(Array.boxing(BitConverter.getBytesInt32((guidIndex << 1) | (isId ? 0 : 1))), 0, Array.boxing(entry), 4, 2);
		Array.copy(Array.boxing(BitConverter.getBytesInt64(propIndex)), 0, Array.boxing(entry), 0x06, 2);
		// add the entry
		prop = new byte[entryBufferLen + entry.length];
		if (getProperties().get_Item(0x00030102L).getData() != null)
		{
			Array.copy(Array.boxing(getProperties().get_Item(0x00030102L).getData()), 0, Array.boxing(prop), 0, entryBufferLen);
		}

		Array.copy(Array.boxing(entry), 0, Array.boxing(prop), entryBufferLen, entry.length);
		getProperties().get_Item(0x00030102L).setDataCopy(prop);

		// add the bucket item
		// bytes 0-3: the id, or the hash of the name
		// bytes 4-7: bytes 4-7 of the entry
		byte[] bucket = new byte[entry.length];
		long id;
		if (isId)
		{
			// compute the index number
			// ===============
			// hash = (index ^ (guidIndex << 1)) % 31
			long hash = (long)nameOrId;
			hash ^= (guidIndex << 1); 	// Xor
			hash = (hash % 31);            	// modulus

			// the index number
			// ================
			hash += 0x1000L;               	// this is the starting bucket

			// the prop id
			// ===========
			id = (Base64Encoder.toUInt16(hash) & 0xffffL) << 16;
			id |= 0x102;

			// and add the item
			bucket = entry;
		}
		else
		{
			// compute the name number
			// ===============
			// hash = (name ^ (guidIndex << 1 | 1)) % 31
			long nameHash = MapiUtils.computeHash(Encoding.getUnicode().getBytes((String)nameOrId));
			long hash = (nameHash & 0xffffffffL) ^ (guidIndex << 1 | 1);
			hash = (hash % 31);

			// the name number
			// ================
			hash += 0x1000L;

			// the prop id
			// ===========
			id = (Base64Encoder.toUInt16(hash) & 0xffffL) << 16;
			id |= 0x102;

			// and add the item
			Array.copy(Array.boxing(BitConverter.getBytesUInt32(nameHash)), 0, Array.boxing(bucket), 0, 4);
			Array.copy(Array.boxing(entry), 4, Array.boxing(bucket), 4, 4);
		}

		// add the bucket item
		if (getProperties().containsKey(id))
		{
			// get the existing name
			byte[] prev = getProperties().get_Item(id).getData();
			// append the new name
			getProperties().get_Item(id).setDataCopy(MapiUtils.concat(prev, bucket));
		}
		else
		{
			getProperties().add(id, new MapiProperty(id, bucket));
		}
	}

	private int addGuid(Guid propertyGuid)
	{
		// get the current guid stream
		byte[] guidBuffer = propertyGuid.toByteArray();
		int bufferLen = (getProperties().get_Item(0x00020102L).getData() != null) ? getProperties().get_Item(0x00020102L).getData().length : 0;
		byte[] prop = new byte[bufferLen + guidBuffer.length];
		// and append the new guid
		if (getProperties().get_Item(0x00020102L).getData() != null)
		{
			Array.copy(Array.boxing(getProperties().get_Item(0x00020102L).getData()), Array.boxing(prop), getProperties().get_Item(0x00020102L).getData().length);
		}

		Array.copy(Array.boxing(guidBuffer), 0, Array.boxing(prop), bufferLen, guidBuffer.length);
		getProperties().get_Item(0x00020102L).setDataCopy(prop);

		return bufferLen >> 4;
	}

	private long addNameString(String name)
	{
		// get the string buffer
		byte[] strBuffer = Encoding.getUnicode().getBytes(name);
		// pad the string to 4 bytes
		byte[] szPad = new byte[4 - (strBuffer.length % 4)];
		// get the buffer indexes
		int strBufferLen = (getProperties().get_Item(0x00040102L).getData() != null) ? getProperties().get_Item(0x00040102L).getData().length : 0;

		// and build the string property
		byte[] prop = new byte[strBufferLen + 4 + strBuffer.length + szPad.length];
		// and append the new string
		if (getProperties().get_Item(0x00040102L).getData() != null)
		{
			Array.copy(Array.boxing(getProperties().get_Item(0x00040102L).getData()), Array.boxing(prop), getProperties().get_Item(0x00040102L).getData().length);
		}

		Array.copy(Array.boxing(BitConverter.getBytesInt32(strBuffer.length)), 0, Array.boxing(prop), strBufferLen, 4);
		Array.copy(Array.boxing(strBuffer), 0, Array.boxing(prop), strBufferLen + 4, strBuffer.length);
		if (szPad.length != 0)
		{
			Array.copy(Array.boxing(szPad), 0, Array.boxing(prop), strBufferLen + 4 + strBuffer.length, szPad.length);
		}

		getProperties().get_Item(0x00040102L).setDataCopy(prop);
		return strBufferLen;
	}

	private int findGuidIndex(Guid propertyGuid)
	{
		MapiProperty mapiProperty = getProperties().get_Item(0x00020102L);
		if (mapiProperty.getData() == null || mapiProperty.getData().length == 0)
		{
			return -1;
		}

		assert mapiProperty.getData().length % 16 == 0 : StringDecoder.decode(new byte[]{});
		byte[] compGuid = propertyGuid.toByteArray();
		for (int i = 0; i < mapiProperty.getData().length; i += 16)
		{
			int k = 0;
			for (k = 0; k < 16; k++)
			{
				if (mapiProperty.getData()[i + k] != compGuid[k])
				{
					break;
				}

			}

			if (k == 16)
			{
				return i / 16;
			}

		}

		return -1;
	}

	final MapiNamedPropertyMappingStorage cloneStorage()
	{
		MapiNamedPropertyMappingStorage clone = new MapiNamedPropertyMappingStorage();
		getProperties().copyPropertiesTo(clone.getProperties());
		clone.cachedCodePage = cachedCodePage;
		return clone;
	}

}
