/*
 * Keeps fixed text as byte arrays in which every byte is XORed with 0x1e, and turns them back into
 * strings only when a getter is called. Each getter passes its array to decodeString, which undoes
 * the XOR and then applies the library text encoding; encodeString does the reverse, so the two
 * are inverses for text that this encoding round-trips. The combined name joins a fixed prefix
 * array to the encoded product value.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.system.Array;

class ContentFormatter {

	private static final byte[] primaryName = new byte[] { 95, 109, 110, 113, 109, 123, 48, 82, 119, 125, 123, 112, 109, 123, 48, 92, 114, 127, 125, 117, 82, 119, 109, 106, 48, 102, 115, 114 };
	private static final byte[] secondaryName = new byte[] { 95, 109, 110, 113, 109, 123, 48, 91, 115, 127, 119, 114, 48, 76, 123, 109, 113, 107, 108, 125, 123, 109, 48, 82, 119, 125, 123, 112, 109, 123, 48, 106, 102, 106 };
	private static final byte[] tertiaryName = new byte[] { 95, 109, 110, 113, 109, 123, 48, 91, 115, 127, 119, 114, 48, 76, 123, 109, 113, 107, 108, 125, 123, 109, 48, 106, 119, 115, 123, 100, 113, 112, 123, 109, 48, 101, 46, 99, 46, 46, 48, 106, 102, 106 };
	private static final byte[] quaternaryName = new byte[] { 118, 106, 106, 110, 36, 49, 49, 105, 105, 105, 48, 127, 109, 110, 113, 109, 123, 48, 125, 113, 115, 49, 125, 113, 108, 110, 113, 108, 127, 106, 123, 49, 110, 107, 108, 125, 118, 127, 109, 123, 49, 123, 112, 122, 51, 107, 109, 123, 108, 51, 114, 119, 125, 123, 112, 109, 123, 51, 127, 121, 108, 123, 123, 115, 123, 112, 106, 48, 127, 109, 110, 102 };
	private static final byte[] quinaryName = new byte[] { 72, 119, 123, 105, 62, 91, 75, 82, 95, 62, 81, 112, 114, 119, 112, 123 };

	private static final byte[] prefixBytes = new byte[] { 74, 118, 119, 109, 62, 119, 109, 62, 127, 112, 62, 123, 104, 127, 114, 107, 127, 106, 119, 113, 112, 62, 125, 113, 110, 103, 62, 113, 120, 62 };
	/**
	 * Built once during class initialization from ProductInfo.wrappedValue with a period appended,
	 * so this array holds the value as it was at that moment.
	 */
	private static final byte[] suffixBytes = encodeString(ProductInfo.wrappedValue + ".");
	private static final byte[] footerBytes = new byte[] {54, 95, 109, 110, 113, 109, 123, 48, 91, 115, 127, 119, 114, 62, 91, 104, 127, 114, 107, 127, 106, 119, 113, 112, 55};

	/**
	 * XORs each byte with 0x1e, the same key encodeString uses, and then turns the bytes into
	 * text; a null array is treated as an empty one.
	 */
	static String decodeString(byte[] data) {
		if (data == null) data = new byte[] { };
		byte[] encodedData = data;
        byte[] temp = new byte[data.length];
        for (int i = 0; i < encodedData.length; ++i)
        {
            byte curByte = (byte) (encodedData[i] & 0xFF);
            byte alphaValue;
			alphaValue = (byte) 0x1e;
            temp[i] = (byte) (curByte ^ alphaValue);
        }

        return com.aspose.email.internal.encoding.Encoding.getTextEncoding().getString(temp);
	}

	static byte[] buildCombinedBytes() {
		// The fixed 30 is the length of prefixBytes, so the prefix fills indices 0 to 29 and the
		// suffix starts at index 30; if prefixBytes changes length, this number must change with
		// it.
		byte[] combinedBytes = new byte[30 + suffixBytes.length];
        ArrayCopier.copy(Array.boxing(prefixBytes), 0, Array.boxing(combinedBytes), 0, prefixBytes.length);
        ArrayCopier.copy(Array.boxing(suffixBytes), 0, Array.boxing(combinedBytes), prefixBytes.length, suffixBytes.length);
		return combinedBytes;
	}

	/**
	 * A null value is treated as empty; for example, a character whose encoded byte is 0x41 is
	 * stored as 0x41 XOR 0x1e = 0x5f, and decodeString turns 0x5f back into 0x41.
	 */
	static byte[] encodeString(String value) {
		if (value == null) value = "";
		byte[] temp = com.aspose.email.internal.encoding.Encoding.getTextEncoding().getBytes(value);
		byte[] encodedData = new byte[temp.length];
        for (int i = 0; i < temp.length; ++i)
        {
            byte curByte = (byte) (temp[i] & 0xFF);
            byte alphaValue;
			alphaValue = (byte) 0x1e;
            encodedData[i] = (byte) (curByte ^ alphaValue);
        }
		return encodedData;
	}

	static String getPrimaryName() {
		return decodeString(primaryName);
	}

	static String getQuaternaryName() {
		return decodeString(quaternaryName);
	}

	static String getQuinaryName() {
		return decodeString(quinaryName);
	}

	static String getCombinedName() {
		return decodeString(buildCombinedBytes());
	}

	static String getFooterName() {
		return decodeString(footerBytes);
	}
}
