package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;

/**
 * Encodes an electronic address as a One-Off EntryID ([MS-OXCDATA] 2.2.5.1): the one-off
 * provider's UID and the display name, address type and address as Unicode strings.
 */
final class ElectronicAddressEncoder
{
	private static final byte[] ONE_OFF_PROVIDER_UID = new byte[]{
		(byte) 0x81, (byte) 0x2B, (byte) 0x1F, (byte) 0xA4, (byte) 0xBE, (byte) 0xA3, (byte) 0x10, (byte) 0x19,
		(byte) 0x9D, (byte) 0x6E, (byte) 0x00, (byte) 0xDD, (byte) 0x01, (byte) 0x0F, (byte) 0x54, (byte) 0x02};

	private ElectronicAddressEncoder()
	{
	}

	/**
	 * Builds the One-Off EntryID of an address.
	 *
	 * @param emailAddress The address.
	 * @param displayName The display name.
	 * @param addressType The address type.
	 * @return The entry identifier bytes.
	 */
	static byte[] encode(String emailAddress, String displayName, String addressType)
	{
		MemoryStream ms = new MemoryStream();
		ms.write(new byte[4], 0, 4);
		ms.write(ONE_OFF_PROVIDER_UID, 0, ONE_OFF_PROVIDER_UID.length);
		// version 0, then the bit field: M (send no rich info) in the first byte, U (Unicode) in the second
		ms.write(new byte[]{0, 0, 0x01, (byte) 0x80}, 0, 4);
		Encoding encoding = Encoding.getUnicode();
		for (String s : new String[]{displayName, addressType, emailAddress})
		{
			byte[] bytes = encoding.getBytes(s == null ? "" : s);
			ms.write(bytes, 0, bytes.length);
			ms.write(new byte[2], 0, 2);
		}
		return ms.toArray();
	}
}
