package com.aspose.email;

/**
 * The instant-messenger protocol names a contact's IM addresses are written with.
 */
class FormatKeys
{
	public static final String AIM = StringDecoder.decode(new byte[]{});

	public static final String GOOGLE_TALK = StringDecoder.decode(new byte[]{});

	public static final String ICQ = StringDecoder.decode(new byte[]{});

	public static final String JABBER = StringDecoder.decode(new byte[]{});

	public static final String MSN = StringDecoder.decode(new byte[]{});

	public static final String QQ = StringDecoder.decode(new byte[]{});

	public static final String SKYPE = StringDecoder.decode(new byte[]{});

	public static final String YAHOO = StringDecoder.decode(new byte[]{});
}
