package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Guesses the encoding of 8-bit text: from its byte order mark, else UTF-8 where the bytes are
 * well-formed UTF-8 with characters beyond ASCII; otherwise it cannot tell.
 */
final class EncodingDetector
{
	private EncodingDetector()
	{
	}

	/**
	 * Detects the encoding of the bytes.
	 *
	 * @param bytes The text bytes.
	 * @return The encoding, or null when the bytes give no sign of one.
	 */
	static Encoding detect(byte[] bytes)
	{
		if (bytes == null || bytes.length == 0)
		{
			return null;
		}

		int n = bytes.length;
		if (n >= 4 && (bytes[0] & 0xFF) == 0 && (bytes[1] & 0xFF) == 0 && (bytes[2] & 0xFF) == 254 && (bytes[3] & 0xFF) == 255)
		{
			return Encoding.getUtf32BigEndian();
		}

		if (n >= 4 && (bytes[0] & 0xFF) == 255 && (bytes[1] & 0xFF) == 254 && bytes[2] == 0 && bytes[3] == 0)
		{
			return Encoding.getUtf32();
		}

		if (n >= 3 && (bytes[0] & 0xFF) == 239 && (bytes[1] & 0xFF) == 187 && (bytes[2] & 0xFF) == 191)
		{
			return Encoding.getUtf8();
		}

		if (n >= 3 && (bytes[0] & 0xFF) == 43 && (bytes[1] & 0xFF) == 47 && (bytes[2] & 0xFF) == 118)
		{
			return Encoding.getUtf7();
		}

		if (n >= 2 && (bytes[0] & 0xFF) == 255 && (bytes[1] & 0xFF) == 254)
		{
			return Encoding.getUnicode();
		}

		if (n >= 2 && (bytes[0] & 0xFF) == 254 && (bytes[1] & 0xFF) == 255)
		{
			return Encoding.getBigEndianUnicode();
		}

		return isMultiByteUtf8(bytes) ? Encoding.getUtf8() : null;
	}

	// True when the bytes are well-formed UTF-8 and hold at least one multi-byte sequence.
	private static boolean isMultiByteUtf8(byte[] bytes)
	{
		boolean multiByte = false;
		int i = 0;
		while (i < bytes.length)
		{
			int b = bytes[i] & 0xFF;
			int follow;
			if (b < 0x80)
			{
				i++;
				continue;
			}
			else if (b >= 0xC2 && b <= 0xDF)
			{
				follow = 1;
			}
			else if (b >= 0xE0 && b <= 0xEF)
			{
				follow = 2;
			}
			else if (b >= 0xF0 && b <= 0xF4)
			{
				follow = 3;
			}
			else
			{
				return false;
			}

			if (i + follow >= bytes.length)
			{
				return false;
			}

			for (int k = 1; k <= follow; k++)
			{
				if ((bytes[i + k] & 0xC0) != 0x80)
				{
					return false;
				}
			}

			multiByte = true;
			i += follow + 1;
		}

		return multiByte;
	}
}
