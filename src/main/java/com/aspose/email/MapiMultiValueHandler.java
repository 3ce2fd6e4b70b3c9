/*
 * Reads multi-valued property storages. readEntry finds the item named by an entry, opening it as
 * an embedded compound file when it is a stream. It then lists the children as store or binary
 * descriptors and passes them to the subclass's fillProperties. The static dispatch path sends
 * string and binary multi-value tags to helpers. Each helper appends one stream's value to an
 * existing property and rewrites that property's length header.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.io.MemoryStream;

abstract class MapiMultiValueHandler implements MapiNode
{
	/**
	 * Set from the storage argument on the first readEntry call that gets as far as the end of the
	 * method. After that it is never replaced.
	 */
	public ExportContext propertyMap;

	/**
	 * Gets the property tag of the property that the handled storage holds.
	 */
	public abstract long getPropertyId();

	@Override
	public long getTag()
	{
		return getPropertyId();
	}

	@Override
	public void readEntry(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		Arguments.requireNonNull(storage, StringDecoder.decode(new byte[]{}));

		// mv records whether the name exists at all. mvStorage is the item only when it is itself
		// an ExportContext.
		boolean mv = storage.containsKey(info.getName());
		ExportContext mvStorage = com.aspose.email.internal.types.TypeCast.as(storage.get_Item(info.getName()), ExportContext.class);

		MapiNamedPropertyList mvEntries = new MapiNamedPropertyList();
		// A binary entry whose item exists but is not a storage is read as an embedded compound
		// file, and its root properties become the storage to list.
		if (info instanceof MapiNamedBinaryProperty && mv && mvStorage == null)
		{
			byte[] bytes = storage.getStream(info.getName()).getBuffer();
			CompoundFile file = new CompoundFile(new MemoryStream(bytes));
			mvStorage = file.getRootProperties();
		}

		// An existing item that still yields no storage is rejected as corrupt input.
		if (mv && mvStorage == null)
		{
			throw new FileCorruptedException(StringDecoder.decode(new byte[]{}));
		}

		for (String entry : (Iterable<String>) mvStorage.getKeys())
		{
			Object o = mvStorage.get_Item(entry);
			boolean isStorage = o instanceof ExportContext;
			MailTimeRange descriptor = (new MailTimeRange());
			// Status 1 marks a child storage and status 2 a child stream. Only streams get a size,
			// and every non-storage child must be a MemoryStream, or the cast throws
			// ClassCastException.
			descriptor.status = isStorage ? 1 : 2;
			descriptor.subject = entry.toString();
			if (isStorage)
			{
				mvEntries.addEntry(new MapiNamedStoreProperty(descriptor.copy()));
			}
			else
			{
				descriptor.sizeValue = ((MemoryStream)o).getLength();
				mvEntries.addEntry(new MapiNamedBinaryProperty(descriptor.copy()));
			}
		}

		if (propertyMap == null)
		{
			propertyMap = storage;
		}

		// Subclasses receive the resolved sub-storage, not the outer one, so the names in
		// mvEntries resolve against it.
		fillProperties(parent, info, mvEntries, mvStorage);
	}

	protected abstract void fillProperties(MapiPropertyContainer parent, MapiStorageEntry info, MapiNamedPropertyList mvEntries, ExportContext storage);

	/**
	 * Chooses a helper from the low 16 bits of the tag, which hold the property type. For example,
	 * a tag whose low word is PT_MV_BINARY goes to appendBinaryValue. It returns true only when a
	 * helper accepts the entry. Any other type, or a rejected entry, yields false.
	 */
	static boolean dispatch(MapiNode node, MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		boolean result = false;

		switch ((int)(node.getTag() & 0xFFFF))
		{
			case MapiPropertyType.PT_MV_STRING8:
			case MapiPropertyType.PT_MV_UNICODE:
				if (appendStringValue(parent, info, storage, node.getTag()))
				{
					return true;
				}

				break;
			case MapiPropertyType.PT_MV_BINARY:
				if (appendBinaryValue(parent, info, storage, node.getTag()))
				{
					return true;
				}

				break;
		}

		return result;
	}

	private static boolean appendStringValue(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage, long node)
	{
		// The entry is accepted when its name is exactly 29 characters long, or else when it
		// matches a pattern formatted from the tag. Rejection lets dispatch return false.
		if (info.getName().length() != 29 && !StringExtensions.matches(info.getName(),StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Long.valueOf(node)})))
		{
			return false;
		}

		// If the parent has no property under this tag, the entry is still reported as handled,
		// but nothing is appended.
		MapiProperty property = parent.getProperties().get_Item(node);

		if (property != null)
		{
			byte[] data = storage.getStream(info.getName()).getBuffer();

			MapiProperty src = new MapiProperty(info.getName(), node, 6L, null);
			src.setData(data);
			// The stream's bytes are wrapped in a temporary property so they can be decoded as
			// text using the parent's code page.
			String entry = parent != null ? src.getString(parent.getCodePage()) : src.getString();

			property.getMVEntries().addItem(entry);

			// the first four bytes hold the total length of the entry offsets
			byte[] dataOffset = new byte[8];
			// The header is four bytes per entry. For example, three entries give 3 << 2 = 12 in
			// the first four of eight bytes, and the remaining four stay zero.
			Array.copy(Array.boxing(BitConverter.getBytesInt32(property.getMVEntries().size() << 2)), 0, Array.boxing(dataOffset), 0, 4);
			property.setDataCopy(dataOffset);
		}

		return true;
	}

	private static boolean appendBinaryValue(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage, long node)
	{
		if (info.getName().length() != 29 && !StringExtensions.matches(info.getName(),StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Long.valueOf(node)})))
		{
			return false;
		}

		MapiProperty property = parent.getProperties().get_Item(node);

		if (property != null)
		{
			byte[] data = storage.getStream(info.getName()).getBuffer();

			MapiProperty src = new MapiProperty(info.getName(), node, 6L, null);
			src.setData(data);

			// Unlike the string path, the value is added as the byte array returned by src.getData
			// rather than as decoded text.
			property.getMVEntries().addItem(src.getData());

			byte[] dataOffset = new byte[8];
			// Same header rule as the string path: two entries, for example, give 2 << 2 = 8.
			Array.copy(Array.boxing(BitConverter.getBytesInt32(property.getMVEntries().size() << 2)), 0, Array.boxing(dataOffset), 0, 4);
			property.setDataCopy(dataOffset);
		}

		return true;
	}
}
