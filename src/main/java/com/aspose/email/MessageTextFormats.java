/*
 * Supplies fixed texts and formatted strings, each built from a decoded constant. The role-named
 * getters below return the six base texts. The named-property and name-id getters share the second
 * text, and the two attachment getters share the sixth.
 */
package com.aspose.email;

class MessageTextFormats
{
	public static String getFirstText()
	{
		return StringDecoder.decode(new byte[]{});
	}

	public static String getSecondText()
	{
		return StringDecoder.decode(new byte[]{});
	}

	public static String getThirdText()
	{
		return StringDecoder.decode(new byte[]{});
	}

	public static String getFourthText()
	{
		return StringDecoder.decode(new byte[]{});
	}

	/**
	 * Fills the placeholder of a decoded pattern with the boxed long through StringFormatter.
	 */
	public static String formatLong(long arg)
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ Long.valueOf(arg) });
	}

	/**
	 * The arguments fill the pattern in order: the long value first, then the int.
	 */
	public static String formatLongInt(long value, int number)
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ Long.valueOf(value), Integer.valueOf(number) });
	}

	public static String formatInt(int arg)
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ Integer.valueOf(arg) });
	}

	/**
	 * Same shape as formatInt but with its own pattern, so the two methods can give different text
	 * for the same number.
	 */
	public static String formatIndex(int arg)
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ Integer.valueOf(arg) });
	}

	public static String getFifthText()
	{
		return StringDecoder.decode(new byte[]{});
	}

	public static String getSixthText()
	{
		return StringDecoder.decode(new byte[]{});
	}

	// The names of the streams and storages of a message file by role ([MS-OXMSG] 2.2); each is
	// one of the texts above.

	public static String getPropertiesStreamName()
	{
		return getFirstText();
	}

	public static String getNamedPropertyStorageName()
	{
		return getSecondText();
	}

	/**
	 * Returns the same text as getNamedPropertyStorageName.
	 */
	public static String getNameIdStorageName()
	{
		return getSecondText();
	}

	public static String getGuidStreamName()
	{
		return getThirdText();
	}

	public static String getEntryStreamName()
	{
		return getFourthText();
	}

	public static String getStringStreamName()
	{
		return getFifthText();
	}

	public static String getAttachmentObjectName()
	{
		return getSixthText();
	}

	/**
	 * Returns the same text as getAttachmentObjectName.
	 */
	public static String getAttachmentDataStorageName()
	{
		return getSixthText();
	}
}
