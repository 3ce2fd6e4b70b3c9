/*
 * Models a distribution list as a display name plus a member collection on top of the message-item
 * base, and converts between that model and a MAPI message. The package constructor reads members
 * from two parallel multi-valued binary named properties, decoding flag bits and display text from
 * each member's binary entry. toMapiMessage writes the same two properties back, index for index,
 * together with the display-name properties. Saving to a file goes through toMapiMessage and
 * saveToStream. Saving to an OutputStream passes this object to a writer.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Iterator;

/**
 Represents a MAPI Outlook Distribution List message.
 The class allows to read and to save MapiDistributionList items stored in MSG files and supported
 by Microsoft Outlook and Exchange systems.
*/
public final class MapiDistributionList extends MapiMessageItemBase
{
	/**
	 * Message class that the default constructor assigns to new lists.
	 */
	private static final String messageClass = StringDecoder.decode(new byte[]{});
	/**
	 * Can be null when the two-argument constructor is given null. toMapiMessage substitutes an
	 * empty collection in that case, but getMembers returns the null as is.
	 */
	private MapiDistributionListMemberCollection members;
	
	/**
	 Gets a collection of distribution list members.
	 
	 @return {@link MapiDistributionListMemberCollection}
	*/
	public final MapiDistributionListMemberCollection getMembers()
	{
		return members;
	}

	private String displayName;

	/**
	 Gets display name of the MapiDistributionList.
	 
	 @return {@link String}
	*/
	public final String getDisplayName()
        {
            return displayName;
        }

	/**
	 Sets display name of the MapiDistributionList.
	 
	 @param value {@link String}
	*/
	public final void setDisplayName(String value)
	{
		displayName = value;
	}

	/**
	 Initializes an empty distribution list.
	 
	 When the distribution list has been
	 created specify its value using the {@link #setDisplayName(String)} member.
	*/
	public MapiDistributionList ()
	{
		members = new MapiDistributionListMemberCollection();
		// Seeds fixed store-support-mask and message-flags values, plus the message class with an
		// empty body and subject. The two-argument constructor runs this first and then replaces
		// the members and name.
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L));
		setsIMapiMessageItemMembers(messageClass, StringFormatter.empty, StringFormatter.empty);
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_FLAGS, 9L));
	}

	/**
	 Initializes a distribution list specifying its display name and members.
	 
	 @param displayName Display name of this distribution list.
	 @param distributionListMemberCollection Collection of distribution list members.
	*/
	public MapiDistributionList (String displayName, MapiDistributionListMemberCollection distributionListMemberCollection)
	{
		this();
		this.members = distributionListMemberCollection;
		this.displayName = displayName;
	}

	MapiDistributionList(MapiMessage message)
	{
		// The super call must come first, so the conditional avoids calling getProperties on null
		// before requireNonNull can report the missing argument.
		super(message == null ? null : message.getProperties());

		Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));

		// Only messages whose class starts with the expected prefix are accepted. Any other class
		// throws InvalidOperationException.
		if (StringFormatter.startsWith(message.getMessageClass(), StringDecoder.decode(new byte[]{})))
		{
			this.setNamedPropertyMapping(message.getNamedPropertyMapping());
			members = new MapiDistributionListMemberCollection();

			// Named property 0x8055 holds one binary entry per member, and 0x8054 holds a parallel
			// list of display blocks; the i-th entry of each describes the same member. If 0x8055
			// is absent, the list stays empty. If 0x8054 is absent, every member is parsed without
			// a display block.
			long valueTag = message.getTagById(0x00008055);
			MapiProperty value = message.getProperties().get_Item(valueTag);
			if (value != null)
			{
				for (int i = 0; i < value.getMVEntries().size(); i++)
				{
					long roleTag = message.getTagById(0x00008054);
					MapiProperty role = message.getProperties().get_Item(roleTag);
					byte[] ent = (byte[])value.getMVEntries().get_Item(i);
					byte[] displayInfo = (byte[])(role != null ? role.getMVEntries().get_Item(i) : null);
					MapiDistributionListMember rec = parseMember(ent, displayInfo);
					getMembers().addItem(rec);
				}
			}

			// tryGetPropertyString takes a one-element array as an out parameter, seeded with the
			// current name. The Unicode or ASCII display-name tag is chosen from the message's
			// store flag.
			String disp[] = new String[]{this.displayName};
			long dispTag = message.isStoreUnicodeOk() ? MapiPropertyTag.PR_DISPLAY_NAME_W : MapiPropertyTag.PR_DISPLAY_NAME_A;
			message.tryGetPropertyString(dispTag, disp);
			this.displayName = disp[0];
			setsIMapiMessageItemMembers(message.getMessageClass(), message.getBody(), message.getSubject());
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}

	}

	/**
	 Saves MapiDistributionList to file.
	 
	 @param dataDir Destination file path.
	*/
	public final void save (String dataDir)
	{
		// The stream is disposed in finally whether or not saving fails. Consumption is reported
		// only after saveToStream returns normally.
		FileStream listStream = new FileStream(dataDir, 2);
		try
		{
			this.saveToStream(listStream);
			Metered.reportStreamConsumption(listStream);

		}
		finally
		{
                       listStream.dispose();
		}
	}
	/**
	 Saves this distribution list to the specified {@link OutputStream}.
	 
	 @param dataStream target {@link OutputStream}.
	*/
	public final void save(OutputStream dataStream)
	{
		// Unlike save(String), this passes the list itself to a writer run by StreamUtil rather
		// than calling saveToStream directly.
		MapiDistributionListWriter writer = new MapiDistributionListWriter(this, dataStream);
		StreamUtil.run(writer);
	}


	final void saveToStream(Stream dataStream)
	{
		MapiMessage mapiMessage = this.toMapiMessage();
		mapiMessage.saveToStream(dataStream);
	}
	private MapiDistributionListMember parseMember(byte[] entryId, byte[] displayInfo)
	{
                // Byte 20 packs three fields: the low nibble is the entry id type, bits 4 to 6 are
                // the address type, and bit 7 is a flag. When the flag is clear, the address type
                // is forced to None. For example, 0xC3 gives type 3 (Contact), address type 4
                // (Email1) and flag 1.
                int v = ((entryId[20] & 0xFF & 0x0F));
		int entryIdType = v;
		int addressType = v;
		addressType = (entryId[20] & 0xFF & 0x70) >> 4;
		v = (entryId[20] & 0xFF & 0x80) >> 7;
		if (v == 0)
		{
			addressType = MapiDistributionListContactAddressType.None;
		}

		// Every byte after the 21-byte prefix becomes the member's stored entry id, so entryId
		// must be at least 21 bytes long.
		byte[] mem3 = new byte[entryId.length - 21];
		ArrayCopier.copy(Array.boxing(entryId), 21, Array.boxing(mem3), 0, mem3.length);
		MapiDistributionListMember result = new MapiDistributionListMember(mem3, entryIdType, addressType);

		// When the flag is clear and no separate display block exists, the trailing bytes
		// themselves are parsed as the display block.
		if (v == 0 && displayInfo == null)
		{
			displayInfo = mem3;
		}


		if (displayInfo != null)
		{
			parseDisplayInfo(displayInfo, result);
		}

		return result;

	}

	private void parseDisplayInfo(byte[] propMember2Value, MapiDistributionListMember result)
	{
		//Parse 24 byte oneoff header
		int cchStr = (((BitConverter.toUInt16(propMember2Value, 22) & 0xFFFF & 0x00FF) << 8 | ((BitConverter.toUInt16(propMember2Value, 22) & 0xFFFF & 0xFF00) >> 8)));
		// The 16-bit word at offset 22 is read and byte-swapped, so bit 7 of the result is bit 7
		// of the byte at offset 23; a set bit selects UTF-16 instead of ASCII. For example, bytes
		// 0x01, 0x80 read as 0x8001, swap to 0x0180, and give Unicode 1.
		int Unicode = (cchStr & 0xFFFF & 0x80) >> 7;

		// Text begins after the header, so the block needs at least 24 bytes.
		byte[] propMember2Binary = new byte[propMember2Value.length - 24];
		ArrayCopier.copy(Array.boxing(propMember2Value), 24, Array.boxing(propMember2Binary), 0, propMember2Binary.length);
		String[] sl;
		if (Unicode == 1)
		{
			String recipientInfo = Encoding.getUnicode().getString(propMember2Binary);
			sl = StringFormatter.splitCharsFlags(recipientInfo, new char[]{(char)0}, (short)1);
		}
		else
		{
			String recipientInfo = Encoding.getASCII().getString(propMember2Binary);
			sl = StringFormatter.splitCharsFlags(recipientInfo, new char[]{(char)0}, (short)1);
		}
		// The NUL-separated pieces are the display name, the address type and, only when there are
		// exactly three, the email address. Fewer than two pieces leave the member's text fields
		// unset.
		if (sl.length >= 2)
		{
			result.setDisplayName(sl[0]);
			result.setAddressType(sl[1]);
			if (sl.length == 3)
			{
				result.setEmailAddress(sl[2]);
			}
		}
	}

	private MapiDistributionListMemberCollection orEmptyMembers(MapiDistributionListMemberCollection members)
        {
            return (members == null) ? new MapiDistributionListMemberCollection() : members;
	}

	@Override
	final MapiMessage toMapiMessage()
	{
		// Starts from the base message and copies the body. Display-name properties are written
		// only when a name is set, and the subject takes the name only if the base left the
		// subject null.
		MapiMessage result = super.toMapiMessage();
		result.setBody(this.getBody());
		if (this.getDisplayName() != null)
		{
			if (result.getSubject() == null)
			{
				result.setSubject(getDisplayName());
			}

			// The name is always written under the ASCII display-name tag, whatever tag the reader
			// chose. It is also written as named property 0x8005 in the address set, with 0x8006
			// set to -1.
			long dispTag = MapiPropertyTag.PR_DISPLAY_NAME_A;
			result.setStringProperty(dispTag, getDisplayName());
			result.setNamedProperty(getDisplayName(), 0x00008005, KnownPropertySets.ADDRESS.getGuid());
			result.setNamedPropertyLong(-1L, 0x00008006, KnownPropertySets.ADDRESS.getGuid());
		}

		// The first list, stored as 0x8055, holds each member's entry id, built when none is
		// stored. The id is wrapped unless the member is one-off.
		IGenericList<byte[]> al = new List<byte[]>();

		Iterator iterator = orEmptyMembers(members).iterator();
		while (iterator.hasNext())
		{
			MapiDistributionListMember ument = (MapiDistributionListMember) iterator.next();
			byte[] b = ument.getEntryId();
			if (b == null)
			{
				b = ument.buildEntryId();
			}
			byte[] bi = (ument.getEntryIdType() == MapiDistributionListEntryIdType.OneOff) ? b : ument.buildWrappedEntryId();
			al.addItem(bi);
		}

		// An 8-byte header whose first four bytes hold the entry count times eight and whose
		// remaining bytes stay zero; three members give 24.
		byte[] bb = new byte[8];
		Array.copy(Array.boxing(BitConverter.getBytesInt32(al.size() * 8)), 0, Array.boxing(bb), 0, 4);
		// 4354 is PT_MV_BINARY
		result.setNamedMultiValueProperty(4354, bb, 0x00008055L, KnownPropertySets.ADDRESS.getGuid(), al);

		// The second list, stored as 0x8054 in the same member order, reuses a stored one-off
		// entry id and otherwise builds a fresh one, so the reader can pair both lists by index.
		al = new List<byte[]>();

		Iterator iterator2 = orEmptyMembers(members).iterator();
		while (iterator2.hasNext())
		{
			MapiDistributionListMember member = (MapiDistributionListMember) iterator2.next();
			byte[] b = (member.getEntryId() != null && member.getEntryIdType() == MapiDistributionListEntryIdType.OneOff) ? member.getEntryId() : member.buildEntryId();
			al.addItem(b);
		}


		byte[] bb2 = new byte[8];
		Array.copy(Array.boxing(BitConverter.getBytesInt32(al.size() * 8)), 0, Array.boxing(bb2), 0, 4);
		result.setNamedMultiValueProperty(4354, bb2, 0x00008054L, KnownPropertySets.ADDRESS.getGuid(), al);
		return result;
	}
}
