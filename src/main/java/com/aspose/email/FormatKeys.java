package com.aspose.email;

/**
 * The instant-messenger protocol names a contact's IM addresses are written with.
 */
class FormatKeys
{
	public static final String AIM = beh.a(new byte[]{});

	public static final String GOOGLE_TALK = beh.a(new byte[]{});

	public static final String ICQ = beh.a(new byte[]{});

	public static final String JABBER = beh.a(new byte[]{});

	public static final String MSN = beh.a(new byte[]{});

	public static final String QQ = beh.a(new byte[]{});

	public static final String SKYPE = beh.a(new byte[]{});

	public static final String YAHOO = beh.a(new byte[]{});
}
