/*
 * Converts an Exchange web services item into a MapiMessage. The constructor records a mode from
 * the item's runtime type, and toMapiMessage dispatches on it to fromMessage or fromPostItem. Each
 * of those first runs the generic ExchangeItemConverter conversion, then adds the read state,
 * conversation data, message id, sender addresses and extended properties found on the item. The
 * message path also adds received-by data, reply-to entries and To, Bcc and Cc recipients. A
 * property whose source value is null keeps whatever the generic conversion set.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.system.BitConverter;

class ItemToMapiConverter
{
	private final ItemType item;
	private MapiMessage cachedMessage = null;
	/**
	 * Mode 0 selects fromMessage, 1 selects fromPostItem, and 2 returns cachedMessage unchanged.
	 * Any other value makes toMapiMessage throw.
	 */
	private int mode;
	private int priority = 1;

	/**
	 * Initializes a new instance for the given Exchange item.
	 * 
	 * @param item The Exchange item to convert.
	 */

	public ItemToMapiConverter(ItemType item)
	{
		// PostItemType is tested first, so it wins if an item matches both types. Any other type
		// keeps the default mode 0 and goes through fromMessage, where the MessageType cast yields
		// null and only the generic conversion applies.
		if (com.aspose.email.internal.types.TypeCast.isType(item, PostItemType.class)) mode = 1;
		else if (com.aspose.email.internal.types.TypeCast.isType(item, MessageType.class)) mode = 0;

		// The type checks run before this null test, but a null item still fails here before any
		// field is assigned.
		if (item == null) throw new AsposeArgumentNullException("Parameter can not be null");

		this.item = item;
	}

	/**
	 * Converts the item to a MapiMessage.
	 * 
	 * @return A MapiMessage.
	 */

	public final MapiMessage toMapiMessage()
	{
		switch (mode)
		{
			case 0:
				return fromMessage();
			case 1:
				return fromPostItem();
			case 2:
				return cachedMessage;
		}

		throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", mode);
	}

	private MapiMessage fromPostItem()
	{
		com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType pi;
		// The generic conversion supplies the base message, and every step below only adds or
		// overwrites properties.
		MapiMessage msg = ExchangeItemConverter.toMapiMessage(item);
		if ((pi = com.aspose.email.internal.types.TypeCast.asType(item, PostItemType.class)) != null)
		{
			if (pi.isIsRead() != null)
			{
				// setFlag computes new flags from the IsRead value, MSGFLAG_READ and the current
				// flags, and the result is stored back on the message.
				msg.setMessageFlags(ExchangeItemConverter.setFlag(pi.isIsRead(), MapiMessageFlags.MSGFLAG_READ, msg.getFlags()));
			}
			if (pi.getConversationIndex() != null)
			{
				msg.setProperty(KnownPropertyList.CONVERSATION_INDEX, pi.getConversationIndex());
			}
			if (pi.getConversationTopic() != null)
			{
				msg.setProperty(KnownPropertyList.CONVERSATION_TOPIC, pi.getConversationTopic());
			}
			if (pi.getInternetMessageId() != null)
			{
				msg.setProperty(KnownPropertyList.INTERNET_MESSAGE_ID, pi.getInternetMessageId());
			}
			if (pi.getFrom() != null)
			{
				// The same address string is stored as both the email and the SMTP address, and
				// encodeEmailAddress builds the entry id bytes from the whole address object.
				EmailAddressType fm = pi.getFrom().getItem();
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_ADDRESS_TYPE, fm.getRoutingType());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_EMAIL_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_SMTP_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_NAME, fm.getName());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(fm));
			}
			if (pi.getSender() != null)
			{
				EmailAddressType fm = pi.getSender().getItem();
				msg.setProperty(KnownPropertyList.SENDER_ADDRESS_TYPE, fm.getRoutingType());
				msg.setProperty(KnownPropertyList.SENDER_EMAIL_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENDER_SMTP_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENDER_NAME, fm.getName());
				msg.setProperty(KnownPropertyList.SENDER_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(fm));
			}

			if (pi.getExtendedProperty() != null)
			{
				// pi is the same object as item, so the null test and the applied list refer to
				// the same extended properties. They are applied after all the properties set
				// above.
				ExchangeItemConverter.applyExtendedProperties(item.getExtendedProperty(), msg);
			}
		}
		return msg;
	}

	private MapiMessage fromMessage()
	{
		com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType message;
		MapiMessage msg = ExchangeItemConverter.toMapiMessage(item);
		if ((message = com.aspose.email.internal.types.TypeCast.asType(item, MessageType.class)) != null)
		{
			if (message.isIsRead() != null)
			{
				msg.setMessageFlags(ExchangeItemConverter.setFlag(message.isIsRead(), MapiMessageFlags.MSGFLAG_READ, msg.getFlags()));
			}
			if (message.getConversationIndex() != null)
			{
				msg.setProperty(KnownPropertyList.CONVERSATION_INDEX, message.getConversationIndex());
			}
			if (message.getConversationTopic() != null)
			{
				msg.setProperty(KnownPropertyList.CONVERSATION_TOPIC, message.getConversationTopic());
			}
			if (message.getInternetMessageId() != null)
			{
				msg.setProperty(KnownPropertyList.INTERNET_MESSAGE_ID, message.getInternetMessageId());
			}
			// Received-by data is applied only when both the wrapper and its address are present.
			if (message.getReceivedBy() != null && message.getReceivedBy().getItem() != null)
			{
				EmailAddressType recBy = message.getReceivedBy().getItem();
				msg.setProperty(KnownPropertyList.RECEIVED_BY_ADDRESS_TYPE, recBy.getRoutingType());
				msg.setProperty(KnownPropertyList.RECEIVED_BY_EMAIL_ADDRESS, recBy.getEmailAddress());
				msg.setProperty(KnownPropertyList.RECEIVED_BY_SMTP_ADDRESS, recBy.getEmailAddress());
				msg.setProperty(KnownPropertyList.RECEIVED_BY_NAME, recBy.getName());
				msg.setProperty(KnownPropertyList.RECEIVED_BY_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(recBy));
			}
			if (message.getReceivedRepresenting() != null && message.getReceivedRepresenting().getItem() != null)
			{
				EmailAddressType recRep = message.getReceivedRepresenting().getItem();
				msg.setProperty(KnownPropertyList.RECEIVED_REPRESENTING_ADDRESS_TYPE, recRep.getRoutingType());
				msg.setProperty(KnownPropertyList.RECEIVED_REPRESENTING_EMAIL_ADDRESS, recRep.getEmailAddress());
				msg.setProperty(KnownPropertyList.RECEIVED_REPRESENTING_SMTP_ADDRESS, recRep.getEmailAddress());
				msg.setProperty(KnownPropertyList.RECEIVED_REPRESENTING_NAME, recRep.getName());
				msg.setProperty(KnownPropertyList.RECEIVED_REPRESENTING_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(recRep));
			}
			if (message.getReplyTo() != null)
			{
				// Reply-to addresses become two packed properties rather than recipient rows.
				addReplyRecipients(message.getReplyTo().getMailbox(), msg);
			}
			if (message.getFrom() != null)
			{
				EmailAddressType fm = message.getFrom().getItem();
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_ADDRESS_TYPE, fm.getRoutingType());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_EMAIL_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_SMTP_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_NAME, fm.getName());
				msg.setProperty(KnownPropertyList.SENT_REPRESENTING_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(fm));
			}
			if (message.getSender() != null)
			{
				EmailAddressType fm = message.getSender().getItem();
				msg.setProperty(KnownPropertyList.SENDER_ADDRESS_TYPE, fm.getRoutingType());
				msg.setProperty(KnownPropertyList.SENDER_EMAIL_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENDER_SMTP_ADDRESS, fm.getEmailAddress());
				msg.setProperty(KnownPropertyList.SENDER_NAME, fm.getName());
				msg.setProperty(KnownPropertyList.SENDER_ENTRY_ID, ExchangeItemConverter.encodeEmailAddress(fm));
			}

			if (message.isIsResponseRequested() != null)
			{
				msg.setProperty(KnownPropertyList.RESPONSE_REQUESTED, message.isIsResponseRequested());
			}

			if (message.getToRecipients() != null)
			{
				// Recipients are added in the order To, Bcc, Cc, and each row index is the running
				// count. With two To addresses and one Bcc address, the Bcc recipient gets index
				// 2.
				addRecipients(message.getToRecipients().getMailbox(), MapiRecipientType.MAPI_TO, msg);
			}
			if (message.getBccRecipients() != null)
			{
				addRecipients(message.getBccRecipients().getMailbox(), MapiRecipientType.MAPI_BCC, msg);
			}
			if (message.getCcRecipients() != null)
			{
				addRecipients(message.getCcRecipients().getMailbox(), MapiRecipientType.MAPI_CC, msg);
			}
			if (message.getExtendedProperty() != null)
			{
				ExchangeItemConverter.applyExtendedProperties(item.getExtendedProperty(), msg);
			}
		}
		return msg;
	}

	private void addRecipients(Iterable recipients, int typeOfRecipient, MapiMessage msg)
	{
		for (Object elem : recipients)
		{
			EmailAddressType rcp = (EmailAddressType) elem;
			// The index argument is the collection size before this add, so rows are numbered 0,
			// 1, 2 across all calls on the same message.
			MapiRecipient mr = new MapiRecipient(rcp.getEmailAddress(), rcp.getRoutingType(), rcp.getName(), typeOfRecipient, msg.getRecipients().size(), 1, msg.getCodePage());

			msg.getRecipients().addMapiRecipient(mr);
		}
	}

	private void addReplyRecipients(Iterable recipients, MapiMessage msg)
	{
		// Starts as null and grows by concatenation. It stays null when the list is empty, and
		// then neither property is written.
		byte[] replyRecipientEntries = null;
		int replyEntriesCount = 0;
		String replyNames = StringExtensions.Empty;

		for (Object recipient : recipients)
		{
			replyEntriesCount++;
			EmailAddressType replyTo = (EmailAddressType) recipient;

			// Each entry: entry id length, entry id, then a 16-bit recipient type
			byte[] oneEntryId = ExchangeItemConverter.encodeEmailAddress(replyTo);
			byte[] dataToStore = ByteArrays.concatBytes(new byte[][] { BitConverter.getBytesInt32(oneEntryId.length), oneEntryId });

			// Example: a 20-byte entry id yields 4 + 20 + 2 = 26 bytes for this entry.
			byte[] onePreparedEntry = ByteArrays.concatBytes(new byte[][] { dataToStore, BitConverter.getBytesUInt16(com.aspose.email.internal.types.TypeCast.toUnsignedShort(0, 9)) });

			replyRecipientEntries = ByteArrays.concatBytes(new byte[][] { replyRecipientEntries, onePreparedEntry });
			// Every name is followed by a semicolon, including the last one.
			replyNames += replyTo.getName() + ";";
		}

		if (replyRecipientEntries != null && replyNames.length() > 0)
		{
			// The stored block holds the entry count, then the total byte length of the entries,
			// then the entries themselves. Two 26-byte entries give 4 + 4 + 52 = 60 bytes.
			byte[] finalData = ByteArrays.concatBytes(new byte[][] { BitConverter.getBytesInt32(replyEntriesCount), BitConverter.getBytesInt32(replyRecipientEntries.length), replyRecipientEntries });
			msg.setProperty(KnownPropertyList.REPLY_RECIPIENT_ENTRIES, finalData);
			msg.setProperty(KnownPropertyList.REPLY_RECIPIENT_NAMES, StringExtensions.trimEndChars(replyNames, new char[] {}));
		}
	}
}
