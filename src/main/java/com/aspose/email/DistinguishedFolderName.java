package com.aspose.email;

/**
 * The kinds of identifier that an {@link ObjectIdentifier} keeps for an item (Exchange Web
 * Services id, WebDAV id, Google id, the item's unique id).
 */
class DistinguishedFolderName
{
	public static final String firstValue = StringDecoder.decode(new byte[]{});

	public static final String secondValue = StringDecoder.decode(new byte[]{});

	public static final String thirdValue = StringDecoder.decode(new byte[]{});

	public static final String fourthValue = StringDecoder.decode(new byte[]{});

	public static final String fifthValue = StringDecoder.decode(new byte[]{});

	/** The key of the Exchange Web Services id. */
	static final String ewsIdKey = firstValue;

	/** The key of the WebDAV id. */
	static final String webDavIdKey = secondValue;

	/** The key of the Google id. */
	static final String googleIdKey = thirdValue;

	/** The key of the unique id of the item. */
	static final String uniqueBody = fourthValue;
}
