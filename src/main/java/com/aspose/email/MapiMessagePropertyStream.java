/*
 * Serializes a message's property collection into the binary property stream: a 32-byte header of
 * zero-filled reserved bytes, next-id values and recipient and attachment counts, then one 16-byte
 * entry per property that getStreamBytes yields bytes for. _getContent derives the header values
 * from the message item, while buildPropertyBlock takes them as arguments. Both methods may add
 * PR_HASATTACH to the shared property collection before writing, so the change outlives the call.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

public class MapiMessagePropertyStream extends MapiPropertyStream
{
	/**
	 * Source of the recipient and attachment lists that _getContent reads; set only by the public
	 * constructor.
	 */
	private MapiMessageItemBase messageItem;

	/** 
	 Initializes a new instance of the {@link MapiMessagePropertyStream} class.
	 
	 @param messageItem The message item whose properties are written.
	*/
	public MapiMessagePropertyStream(MapiMessageItemBase messageItem)
	{
		this.messageItem = messageItem;
		// The stream shares the item's collection, so properties added here also appear on the
		// message item.
		properties = messageItem.getProperties();
	}

	/**
	 * Leaves messageItem unset, so instances built here supply ids through buildPropertyBlock
	 * instead of _getContent.
	 */
	MapiMessagePropertyStream(MapiPropertyCollection properties)
	{
		this.properties = properties;
	}

	/** 
	 Builds the property stream with the given next recipient and attachment ids.
	*/
	final com.aspose.email.system.io.MemoryStream buildPropertyBlock(int nextRecipientId, int nextAttachmentId)
	{
		com.aspose.email.system.io.MemoryStream bodyDetails = new com.aspose.email.system.io.MemoryStream();
		bodyDetails.write(new byte[8], 0, 8);

		bodyDetails.write(Check.toBytes4(nextRecipientId), 0, 4);
		bodyDetails.write(Check.toBytes4(nextAttachmentId), 0, 4);
		// The same two values fill both the next-id slots and the count slots.
		bodyDetails.write(Check.toBytes4(nextRecipientId), 0, 4);
		bodyDetails.write(Check.toBytes4(nextAttachmentId), 0, 4);

		bodyDetails.write(new byte[8], 0, 8);

		// Only a positive attachment id triggers the PR_HASATTACH insert, which carries an empty
		// byte value.
		if (nextAttachmentId > 0 && properties.get_Item(MapiPropertyTag.PR_HASATTACH) == null)
		{
			byte[] hasAttachments = {};
			properties.add(MapiPropertyTag.PR_HASATTACH, MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_HASATTACH, hasAttachments));
		}

		for (MapiProperty prop : (Iterable<MapiProperty>) properties.getValues())
		{
			byte[] stream;
			// Properties for which getStreamBytes returns null get no entry.
			if ((stream = getStreamBytes(prop)) != null)
			{
				bodyDetails.write(toLittleEndianBytes(prop.getTag()), 0, 4);
				// Flag byte is 6 when the property reports isSigned and 2 otherwise, followed by
				// three zero bytes.
				bodyDetails.writeByte((byte)(prop.isSigned() ? 0x0006 : 0x0002));
				bodyDetails.writeByte((byte) (0x0000));
				bodyDetails.writeByte((byte) (0x0000));
				bodyDetails.writeByte((byte) (0x0000));
				bodyDetails.write(stream, 0, stream.length);
				// Zero padding keeps each value slot at 8 bytes, so every entry is 16 bytes.
				bodyDetails.write(new byte[8 - stream.length], 0, 8 - stream.length);
			}
		}

		return bodyDetails;
	}

	/** 
	 Builds the property stream of the message: the header followed by the property entries.
	 
	 @return The property stream content.
	*/
	@Override
	protected com.aspose.email.system.io.MemoryStream _getContent()
	{
		com.aspose.email.system.io.MemoryStream propertyCountPart = new com.aspose.email.system.io.MemoryStream();

		// 8 bytes reserved
		propertyCountPart.write(new byte[8], 0, 8);

		// next recipient id
		propertyCountPart.write(Check.toBytes4(messageItem.getRecipients().size()), 0, 4);

		// next attachment id
		int attachmentIndex = messageItem.getAttachments().size();
		// Next attachment id is the larger of the count and each PR_ATTACH_NUM plus one: two
		// attachments numbered 0 and 4 give max(2, 1, 5) = 5.
		for (MapiAttachment attachment : (Iterable<MapiAttachment>) messageItem.getAttachments())
		{
			if (attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_NUM))
			{
				int old = attachment.getProperties().get_Item(MapiPropertyTag.PR_ATTACH_NUM).getInt32() + 1;
				if (attachmentIndex < old)
				{
					attachmentIndex = old;
				}
			}
		}

		propertyCountPart.write(Check.toBytes4(attachmentIndex), 0, 4);

		// recipient count
		propertyCountPart.write(Check.toBytes4(messageItem.getRecipients().size()), 0, 4);

		// attachment count
		propertyCountPart.write(Check.toBytes4(messageItem.getAttachments().size()), 0, 4);
		// 8 bytes reserved
		propertyCountPart.write(new byte[8], 0, 8);

		// if the msg file contains attachments, set PR_HASATTACH
		if (messageItem.getAttachments().size() > 0 && properties.get_Item(MapiPropertyTag.PR_HASATTACH) == null)
		{
			byte[] hasAttachments = {};
			// Added only when attachments exist and the tag is absent, so an existing value is
			// never replaced.
			properties.add(MapiPropertyTag.PR_HASATTACH, MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_HASATTACH, hasAttachments));
		}

		// embed properties
		for (MapiProperty prop : (Iterable<MapiProperty>) properties.getValues())
		{
			byte[] stream;
			if ((stream = getStreamBytes(prop)) != null)
			{
				propertyCountPart.write(toLittleEndianBytes(prop.getTag()), 0, 4);
				propertyCountPart.writeByte((byte)(prop.isSigned() ? 0x0006 : 0x0002));
				propertyCountPart.writeByte((byte) (0x0000));
				propertyCountPart.writeByte((byte) (0x0000));
				propertyCountPart.writeByte((byte) (0x0000));
				propertyCountPart.write(stream, 0, stream.length);
				propertyCountPart.write(new byte[8 - stream.length], 0, 8 - stream.length);
			}
		}

		return propertyCountPart;
	}
}
