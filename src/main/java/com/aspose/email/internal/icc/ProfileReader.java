/*
 * Parses an ICC profile from a stream. load reads the fixed header and the tag table at once. Each
 * tag's body is read the first time getTag asks for its signature and is then cached in its
 * CachedTagEntry. All reads go through one IccDataReader, so getTag on an uncached tag needs load
 * to have run and close not to have been called since. LUT tags under certain signatures also get
 * a clip range taken from the header's pcs and colorSpace.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

public class ProfileReader
{
	private IccDataReader reader;
	private IccHeader header = new IccHeader();
	private ArrayList tags;

	public ProfileReader()
	{
		this.reader = null;
		this.header = new IccHeader();
		this.tags = new ArrayList();
	}

	public void load(Stream stream)
	{
		this.reader = new IccDataReader(stream);
		this.readHeader();
	}

	public void close()
	{
		this.reader = null;
	}

	private void readHeader()
	{
		// Fields are read in fixed order and sizes, 128 bytes in all, which leaves the stream at
		// the tag count that follows the header.
		this.header.size = this.reader.readUInt32();
		this.header.cmmId = this.reader.readUInt32();
		this.header.version = this.reader.readUInt32();
		this.header.deviceClass = TypeCast.toInt(this.reader.readUInt32(), 10);
		this.header.colorSpace = TypeCast.toInt(this.reader.readUInt32(), 10);
		this.header.pcs = TypeCast.toInt(this.reader.readUInt32(), 10);
		this.header.dateTime.year = this.reader.readUInt16();
		this.header.dateTime.month = this.reader.readUInt16();
		this.header.dateTime.day = this.reader.readUInt16();
		this.header.dateTime.hours = this.reader.readUInt16();
		this.header.dateTime.minutes = this.reader.readUInt16();
		this.header.dateTime.seconds = this.reader.readUInt16();
		this.header.magic = this.reader.readUInt32();
		this.header.platform = TypeCast.toLong(this.reader.readUInt32(), 10);
		this.header.flags = TypeCast.toLong(this.reader.readUInt32(), 10);
		this.header.manufacturer = this.reader.readUInt32();
		this.header.model = this.reader.readUInt32();
		this.header.attributes = this.reader.readUInt64();
		this.header.renderingIntent = TypeCast.toInt(this.reader.readUInt32(), 10);
		this.header.illuminant.x = TypeCast.toFloat(this.reader.readUInt32(), 10) / 65536F;
		this.header.illuminant.y = TypeCast.toFloat(this.reader.readUInt32(), 10) / 65536F;
		this.header.illuminant.z = TypeCast.toFloat(this.reader.readUInt32(), 10) / 65536F;
		this.header.creator = this.reader.readUInt32();
		this.header.profileId = this.reader.readBytes(16);
		this.header.reserved = this.reader.readBytes(28);

		// Validate header
		if (!(TypeCast.toLong(this.header.magic, 10) == TypeCast.toLong(0x61637370L, 10)))
		{
			// Reached when the magic value differs from the expected constant, which rejects the
			// stream before any tag entry is read.
			throw new IccFormatException();
		}

		// Read tag entries
		this.tags.clear();
		// One TagEntry is reused and overwritten on every pass, so each cached entry is built from
		// entry.copy() rather than from entry itself.
		TagEntry entry = new TagEntry();

		long tagCount = this.reader.readUInt32();
		for (int i = 0; i < TypeCast.toLong(tagCount, 10); i++)
		{
			entry.signature = TypeCast.toInt(this.reader.readUInt32(), 10);
			entry.offset = this.reader.readUInt32();
			entry.size = this.reader.readUInt32();

			this.tags.addItem(new CachedTagEntry(entry.copy()));
		}
	}

	public Tag getTag(int signature)
	{
		CachedTagEntry e = null;

		// A linear search: if a signature appears twice, the first entry wins and the later one is
		// never read.
		for (Iterator iterator = this.tags.iterator(); iterator.hasNext();)
		{
			CachedTagEntry te = (CachedTagEntry) iterator.next();
			if (te.tagEntry().signature == signature)
			{
				e = te;
				break;
			}
		}

		if (e == null)
		{
			return null;
		}

		if (e.tag() == null)
		{
			this.readTagData(e);
		}

		return e.tag();
	}

	private void readTagData(CachedTagEntry entry)
	{
		this.reader.setPosition2(TypeCast.toLongChecked(entry.tagEntry().offset, 10));

		// The tag's first four bytes select the Tag subclass. The position is then reset to the
		// same offset so that read sees those bytes too.
		Tag tag = Tag.create(TypeCast.toInt(this.reader.readUInt32(), 10));

		this.reader.setPosition2(TypeCast.toLongChecked(entry.tagEntry().offset, 10));
		tag.read(this.reader);

		switch (entry.tagEntry().signature)
		{
			case 1110589744:
			case 1110589745:
			case 1110589746:
				// The two signature groups pass the header values in opposite orders: pcs then
				// colorSpace here, colorSpace then pcs below. Tags that are not LutBase get no
				// clip range.
				if (TypeCast.isInstance2(tag, LutBase.class))
				{
					((LutBase) tag).setClipRange(this.getHeader().pcs, this.getHeader().colorSpace);
				}
				break;
			case 1093812784:
			case 1093812785:
			case 1093812786:
				if (TypeCast.isInstance2(tag, LutBase.class))
				{
					((LutBase) tag).setClipRange(this.getHeader().colorSpace, this.getHeader().pcs);
				}
				break;
		}

		entry.setTag(tag);
	}

	public IccHeader getHeader()
	{
		return this.header;
	}
}
