package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * A recipient of a MAPI message: the properties of one row of the message's recipient table
 * (display name, address type, e-mail address, recipient type, entry ID, ...).
 */
public class MapiRecipient extends MapiPropertyContainer
{
	// PR_DISPLAY_NAME, PR_ADDRTYPE, PR_EMAIL_ADDRESS (Unicode forms)
	private static final long PR_DISPLAY_NAME_W = 0x3001001FL;
	private static final long PR_ADDRTYPE_W = 0x3002001FL;
	private static final long PR_EMAIL_ADDRESS_W = 0x3003001FL;
	private static final long PR_SMTP_ADDRESS_W = 0x39FE001FL;
	private static final long PR_TRANSMITTABLE_DISPLAY_NAME_W = 0x3A20001FL;
	private static final long PR_RECIPIENT_DISPLAY_NAME_W = 0x5FF6001FL;
	private static final long PR_RECIPIENT_TYPE = 0x0C150003L;
	private static final long PR_ROWID = 0x30000003L;
	private static final long PR_ENTRYID = 0x0FFF0102L;
	private static final long PR_RECIPIENT_ENTRYID = 0x5FF70102L;
	private static final long PR_SEARCH_KEY = 0x300B0102L;
	private static final long PR_INSTANCE_KEY = 0x0FF60102L;
	private static final long PR_OBJECT_TYPE = 0x0FFE0003L;
	private static final long PR_DISPLAY_TYPE = 0x39000003L;
	private static final long PR_RECIPIENT_FLAGS = 0x5FFD0003L;
	private static final long PR_SEND_RICH_INFO = 0x3A40000BL;

	private static final String SMTP = "SMTP";
	private static final String EX = "EX";

	/**
	 * The provider UID of a one-off entry ID ([MS-OXCDATA] 2.2.5.1).
	 */
	private static final byte[] ONE_OFF_PROVIDER_UID = new byte[]{
		(byte) 0x81, (byte) 0x2B, (byte) 0x1F, (byte) 0xA4, (byte) 0xBE, (byte) 0xA3, (byte) 0x10, (byte) 0x19,
		(byte) 0x9D, (byte) 0x6E, (byte) 0x00, (byte) 0xDD, (byte) 0x01, (byte) 0x0F, (byte) 0x54, (byte) 0x02};

	/**
	 * Creates an empty recipient; its properties are filled by the reader that loads it.
	 */
	MapiRecipient()
	{
	}

	/**
	 * Creates a recipient of the SMTP address type.
	 *
	 * @param emailAddress The e-mail address.
	 * @param displayName The display name.
	 * @param recipientType One of the {@link MapiRecipientType} values.
	 * @param index The row ID of the recipient in the message's recipient table.
	 * @param unicode Whether the string properties are written as Unicode strings.
	 * @param codePage The code page of 8-bit string properties.
	 */
	MapiRecipient(String emailAddress, String displayName, int recipientType, int index, boolean unicode, int codePage)
	{
		this(emailAddress, SMTP, displayName, recipientType, index, unicode ? 1 : 0, codePage);
	}

	/**
	 * Creates a recipient of the SMTP address type.
	 *
	 * @param emailAddress The e-mail address.
	 * @param displayName The display name.
	 * @param recipientType One of the {@link MapiRecipientType} values.
	 * @param index The row ID of the recipient in the message's recipient table.
	 * @param format 1 to write the string properties as Unicode strings, else 8-bit strings.
	 * @param codePage The code page of 8-bit string properties.
	 */
	MapiRecipient(String emailAddress, String displayName, int recipientType, int index, int format, int codePage)
	{
		this(emailAddress, SMTP, displayName, recipientType, index, format, codePage);
	}

	/**
	 * Creates a recipient.
	 *
	 * @param emailAddress The e-mail address.
	 * @param addressType The address type (SMTP, EX, ...); SMTP when empty.
	 * @param displayName The display name; the e-mail address when empty.
	 * @param recipientType One of the {@link MapiRecipientType} values; -1 leaves the type unset.
	 * @param index The row ID of the recipient in the message's recipient table.
	 * @param format 1 to write the string properties as Unicode strings, else 8-bit strings.
	 * @param codePage The code page of 8-bit string properties.
	 */
	MapiRecipient(String emailAddress, String addressType, String displayName, int recipientType, int index, int format, int codePage)
	{
		this.cachedCodePage = codePage;
		boolean unicode = format == 1;
		if (emailAddress == null)
		{
			emailAddress = "";
		}
		if (addressType == null || addressType.length() == 0)
		{
			addressType = SMTP;
		}
		if (displayName == null || displayName.length() == 0)
		{
			displayName = emailAddress;
		}

		setStringPropertyWithUnicode(PR_DISPLAY_NAME_W, displayName, unicode);
		setStringPropertyWithUnicode(PR_TRANSMITTABLE_DISPLAY_NAME_W, displayName, unicode);
		setStringPropertyWithUnicode(PR_RECIPIENT_DISPLAY_NAME_W, displayName, unicode);
		setStringPropertyWithUnicode(PR_ADDRTYPE_W, addressType, unicode);
		setStringPropertyWithUnicode(PR_EMAIL_ADDRESS_W, emailAddress, unicode);
		if (SMTP.equalsIgnoreCase(addressType))
		{
			setStringPropertyWithUnicode(PR_SMTP_ADDRESS_W, emailAddress, unicode);
		}
		if (recipientType != -1)
		{
			setLongProperty(PR_RECIPIENT_TYPE, recipientType & 0xffffffffL);
		}
		setLongProperty(PR_ROWID, index);
		setLongProperty(PR_OBJECT_TYPE, 6L); // MAPI_MAILUSER
		setLongProperty(PR_DISPLAY_TYPE, 0L); // DT_MAILUSER
		setLongProperty(PR_RECIPIENT_FLAGS, 1L); // recipSendable
		setProperty(MapiProperty.createMapiPropertyFromBytes(PR_SEND_RICH_INFO, new byte[]{0, 0}));
		byte[] entryId = createOneOffEntryId(displayName, addressType, emailAddress, unicode);
		setPropertyBytes(PR_ENTRYID, entryId);
		setPropertyBytes(PR_RECIPIENT_ENTRYID, entryId);
		setPropertyBytes(PR_SEARCH_KEY, createSearchKey(addressType, emailAddress));
		setPropertyBytes(PR_INSTANCE_KEY, Check.toBytes4(index * 3 + 0x8F000000L));
	}

	/**
	 * Creates a recipient from a calendar ORGANIZER or ATTENDEE field: the address is the field's
	 * value without its "mailto:" prefix, the display name its CN parameter.
	 *
	 * @param field The calendar field.
	 * @param format 1 to write the string properties as Unicode strings, else 8-bit strings.
	 * @param index The row ID of the recipient in the message's recipient table.
	 * @param codePage The code page of 8-bit string properties.
	 * @return The recipient, of the To type.
	 */
	static MapiRecipient createRecipient(HeaderField field, int format, int index, int codePage)
	{
		String address = field.toString();
		int colon = address.lastIndexOf(':');
		int nameEnd = address.indexOf(':');
		String displayName = null;
		if (nameEnd > 0)
		{
			String head = address.substring(0, nameEnd);
			int cn = head.toUpperCase(java.util.Locale.ROOT).indexOf("CN=");
			if (cn >= 0)
			{
				displayName = head.substring(cn + 3);
				int semicolon = displayName.indexOf(';');
				if (semicolon >= 0)
				{
					displayName = displayName.substring(0, semicolon);
				}
				displayName = displayName.replace("\"", "").trim();
			}
		}
		address = colon >= 0 ? address.substring(colon + 1).trim() : address.trim();
		return new MapiRecipient(address, SMTP, displayName, MapiRecipientType.MAPI_TO, index, format, codePage);
	}

	/**
	 * Gets the display name of the recipient.
	 */
	public final String getDisplayName()
	{
		String value = tryGetPropertyString(PR_DISPLAY_NAME_W);
		if (value == null || value.length() == 0)
		{
			value = tryGetPropertyString(PR_RECIPIENT_DISPLAY_NAME_W);
		}
		if (value == null || value.length() == 0)
		{
			value = tryGetPropertyString(PR_TRANSMITTABLE_DISPLAY_NAME_W);
		}
		return value == null ? "" : trimNull(value);
	}

	/**
	 * Gets the address type of the recipient (SMTP, EX, ...).
	 */
	public final String getAddressType()
	{
		String value = tryGetPropertyString(PR_ADDRTYPE_W);
		return value == null ? "" : trimNull(value);
	}

	/**
	 * Gets the e-mail address of the recipient; for an Exchange (EX) address its SMTP address
	 * where the recipient has one.
	 */
	public final String getEmailAddress()
	{
		String value = tryGetPropertyString(PR_EMAIL_ADDRESS_W);
		if (EX.equalsIgnoreCase(getAddressType()) || value == null || value.length() == 0)
		{
			String smtp = tryGetPropertyString(PR_SMTP_ADDRESS_W);
			if (smtp != null && smtp.length() > 0)
			{
				value = smtp;
			}
		}
		return value == null ? "" : trimNull(value);
	}

	/**
	 * Gets the type of the recipient, one of the {@link MapiRecipientType} values;
	 * MAPI_UNKNOWN when the recipient has no type.
	 */
	public final int getRecipientType()
	{
		MapiProperty prop = properties.get_Item(PR_RECIPIENT_TYPE);
		if (prop == null || prop.getData() == null)
		{
			return MapiRecipientType.MAPI_UNKNOWN;
		}
		return prop.getInt32();
	}

	/**
	 * Gets the row ID of the recipient in the message's recipient table.
	 */
	final int getIndex()
	{
		MapiProperty prop = properties.get_Item(PR_ROWID);
		if (prop == null || prop.getData() == null)
		{
			return 0;
		}
		return prop.getInt32();
	}

	/**
	 * Gets the size of the recipient's properties as written in a message file: one 16-byte
	 * entry per property plus the data of the properties held in their own streams.
	 */
	final long getPropertyCount()
	{
		long size = 0;
		Iterator iterator = properties.getValues().iterator();
		while (iterator.hasNext())
		{
			MapiProperty property = (MapiProperty) iterator.next();
			size += 16;
			if (property.isVariableLength() && property.getData() != null)
			{
				size += property.getData().length;
			}
		}
		return size;
	}

	/**
	 * Gets the storage of the recipient as written in a message file: the streams of its
	 * variable-length properties and its property stream.
	 */
	final Object getContent()
	{
		ExportContext content = new ExportContext();
		Iterator iterator = properties.getValues().iterator();
		while (iterator.hasNext())
		{
			MapiProperty property = (MapiProperty) iterator.next();
			if (!property.isVariableLength())
			{
				continue;
			}
			String path = String.format("__substg1.0_%08X", property.getTag());
			content.addStream(path, new MemoryStream(property.getData()));
		}
		MapiPropertyStream stream = new MapiRecipientPropertyStream(properties);
		content.addItem(stream.getName(), stream.getContent());
		return content;
	}

	/**
	 * Makes the calendar field that stands for this recipient in an iCalendar item.
	 *
	 * @param organizer true for the ORGANIZER field, false for an ATTENDEE field.
	 * @return The field.
	 */
	final HeaderField toAttendee(boolean organizer)
	{
		String address = getEmailAddress();
		String displayName = getDisplayName();
		if (displayName.length() == 0)
		{
			displayName = address;
		}
		String value = "mailto:" + address;
		if (organizer)
		{
			MailAddressElement element = new MailAddressElement();
			element.getParameters().add(new EncodedStringProperty(displayName));
			element.setValue(value);
			return element;
		}
		Owner owner = new Owner();
		owner.setDisplayName(new EncodedStringProperty(displayName));
		return new ParsedText(owner, value);
	}

	@Override
	public String toString()
	{
		return getDisplayName();
	}

	private static String trimNull(String value)
	{
		int end = value.length();
		while (end > 0 && value.charAt(end - 1) == '\0')
		{
			end--;
		}
		return end == value.length() ? value : value.substring(0, end);
	}

	private static byte[] createOneOffEntryId(String displayName, String addressType, String emailAddress, boolean unicode)
	{
		MemoryStream ms = new MemoryStream();
		ms.write(new byte[4], 0, 4);
		ms.write(ONE_OFF_PROVIDER_UID, 0, ONE_OFF_PROVIDER_UID.length);
		// version 0, then the bit field: M (send no rich info) in the first byte, U (Unicode) in the second
		ms.write(new byte[]{0, 0, 0x01, unicode ? (byte) 0x80 : 0}, 0, 4);
		Encoding encoding = unicode ? Encoding.getUnicode() : Encoding.getASCII();
		for (String s : new String[]{displayName, addressType, emailAddress})
		{
			byte[] bytes = encoding.getBytes(s);
			ms.write(bytes, 0, bytes.length);
			int terminator = unicode ? 2 : 1;
			ms.write(new byte[terminator], 0, terminator);
		}
		return ms.toArray();
	}

	private static byte[] createSearchKey(String addressType, String emailAddress)
	{
		byte[] key = Encoding.getASCII().getBytes((addressType + ":" + emailAddress).toUpperCase(java.util.Locale.ROOT));
		byte[] result = new byte[key.length + 1];
		System.arraycopy(key, 0, result, 0, key.length);
		return result;
	}
}
