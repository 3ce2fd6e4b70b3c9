package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * The names the licence check reads its embedded resource under, and the texts it appends to a
 * message's subject in evaluation mode.
 */
final class LicenseResourcePath
{
	/** The name of the embedded resource holding the product list. */
	private static final String primaryName = StringDecoder.decode(new byte[] {});

	/** The suffix appended to a subject when the library runs without a licence. */
	private static final String subjectSuffix = StringDecoder.decode(new byte[] {});

	private LicenseResourcePath()
	{
	}

	/** Gets the name of the embedded resource holding the product list. */
	static String getPrimaryName()
	{
		return primaryName;
	}

	/** Gets the suffix appended to a subject in evaluation mode. */
	static String getSubjectSuffix()
	{
		return subjectSuffix;
	}

	/**
	 * Decodes the text of a packed record's payload (UTF-8).
	 *
	 * @param data The payload bytes.
	 * @return The text, or null when there is no payload.
	 */
	static String decodeText(byte[] data)
	{
		if (data == null)
		{
			return null;
		}

		return Encoding.getUTF8().getString(data);
	}
}
