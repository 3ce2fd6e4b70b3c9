/*
 * Assembles a MapiMessage from a sender address plus X500 DN, owner name and sender email strings
 * set beforehand through the setters. toMapiMessage creates the message, stores the subject, and
 * then writes named binary properties into the Address property set by numeric id and into the
 * Messaging set by name. After those it sets the message class, priority, sensitivity, two body
 * properties and the reassignment flag. hexToBytes turns hex text into raw bytes, fed by
 * buildX500Suffix and buildEntryId. Call the setters first: toMapiMessage dereferences sender
 * directly, and x500Dn is dereferenced in buildX500Suffix.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;

class MapiMessageBuilder
{
	private MailAddress sender;
	private String x500Dn;
	private String ownerName;
	private String senderEmail;

	public final void setSender(MailAddress value)
	{
		sender = value;
	}

	public final void setX500Dn(String value)
	{
		x500Dn = value;
	}

	public final void setOwnerName(String value)
	{
		ownerName = value;
	}

	public final void setSenderEmail(String value)
	{
		senderEmail = value;
	}

	public final MapiMessage toMapiMessage()
	{
		final Guid psAddress = KnownPropertySets.ADDRESS.getGuid().copy();
		final Guid psMessaging = KnownPropertySets.MESSAGING.getGuid().copy();
		final String x500Name = StringDecoder.decode(new byte[] {});

		final MapiMessage message;

		// A null sender throws NullPointerException here, because getAddress and getDisplayName
		// are called on it without a check.
		message = new MapiMessage(
				sender.getAddress(),
				senderEmail,
				StringDecoder.decode(new byte[] {}) + sender.getDisplayName() + StringDecoder.decode(new byte[] {}),
				"",
				0);

		message.setStringPropertyValue(MapiPropertyTag.PR_NORMALIZED_SUBJECT_A, StringDecoder.decode(new byte[] {}) + sender.getDisplayName() + StringDecoder.decode(new byte[] {}));
		message.setNamedBinaryProperty(3, BitConverter.getBytesInt64(262800L), 35351L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryProperty(3, BitConverter.getBytesInt64(131856L), 35352L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		// hexToBytes needs an even number of hex digits from buildX500Suffix; with an odd count,
		// substring throws on the final digit.
		message.setNamedBinaryProperty(258, hexToBytes(buildX500Suffix()), 35337L, psAddress);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(sender.getDisplayName()), 35335L, psAddress);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(sender.getAddress()), 35336L, psAddress);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), 35348L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryProperty(258, hexToBytes(x500Name), 35329L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(x500Name), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), 35330L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), 35331L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), 35333L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		// Several Address-set ids are mirrored by a Messaging-set entry written by name with the
		// same bytes. For example, x500Dn goes to 35400 and to a named entry, and ownerName goes
		// to 35334 and to a named entry.
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(x500Dn), 35400L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(x500Dn), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), 35357L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryProperty(30, Encoding.getASCII().getBytes(ownerName), 35334L, psAddress);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(ownerName), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setNamedBinaryPropertyByName(30, Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), psMessaging);
		message.setStringPropertyValue(MapiPropertyTag.PR_MESSAGE_CLASS_A, StringDecoder.decode(new byte[] {}));
		message.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_PRIORITY, 0L));
		message.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_SENSITIVITY, 0L));
		// PR_BODY_HTML_A receives raw bytes from buildEntryId rather than a string value.
		message.setProperty(MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_BODY_HTML_A, buildEntryId()));
		message.setStringPropertyValue(MapiPropertyTag.PR_BODY_A, buildDisplayLabel());
		message.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_RECIPIENT_REASSIGNMENT_PROHIBITED, 1L));

		return message;
	}

	/**
	 * Keeps only the text after the last "00" in x500Dn, puts a decoded prefix before it and "00"
	 * after it. For example, "AB00CD" splits into [AB, CD] and yields the prefix plus "CD00".
	 * Trailing empty parts are dropped, so "AB00CD00" also gives "CD". An x500Dn made only of "00"
	 * repeats splits into an empty array, and parts[length-1] then throws.
	 */
	private String buildX500Suffix()
	{
		final String[] parts = x500Dn.split("00");


		return StringDecoder.decode(new byte[] {}) + parts[parts.length - 1] + "00";
	}

	// Parses a hex string, two digits per byte.
	private byte[] hexToBytes(final String text)
	{
		final int length = text.length();
		final byte[] bytes = new byte[length / 2];

		for (int i = 0; i < length; i += 2)
		{
			// Each two-digit pair parses to a value from 0 to 255, and the cast keeps the low
			// byte, so "FF" becomes -1. A non-hex pair throws NumberFormatException.
			bytes[i / 2] = (byte) Integer.parseInt(text.substring(i, i + 2), 16);
		}

		return bytes;
	}

	/**
	 * The label starts with the display name followed by the address in parentheses, then decoded
	 * text. toMapiMessage stores it as PR_BODY_A.
	 */
	private String buildDisplayLabel()
	{
		return sender.getDisplayName() + " (" + sender.getAddress()
				+ StringDecoder.decode(new byte[] {})
				+ StringDecoder.decode(new byte[] {})
				+ StringDecoder.decode(new byte[] {})
				+ StringDecoder.decode(new byte[] {})
				+ StringDecoder.decode(new byte[] {})
				+ StringDecoder.decode(new byte[] {});
	}

	/**
	 * The result is a round trip: BitConverter.toString renders the ASCII bytes as dash-separated
	 * hex pairs, the dashes are stripped, and hexToBytes parses them back. The output therefore
	 * equals the label's ASCII bytes; for example, "Ab" becomes "41-62", then "4162", then {0x41,
	 * 0x62}.
	 */
	private byte[] buildEntryId()
	{
		final String displayLabel = StringDecoder.decode(new byte[] {}) + sender.getDisplayName() + " (" + sender.getAddress() + StringDecoder.decode(new byte[] {});
		return hexToBytes(BitConverter.toString(Encoding.getASCII().getBytes(displayLabel)).replace("-", ""));
	}
}
