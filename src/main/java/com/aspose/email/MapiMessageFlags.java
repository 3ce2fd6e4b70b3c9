package com.aspose.email;

/**
 * Enumerates the flags of a MAPI message.
 */
public final class MapiMessageFlags extends com.aspose.email.system.Enum
{
	public static final long MSGFLAG_ZERO = 0;

	/** 
	 Indicates if message was read.
	*/
	public static final long MSGFLAG_READ = 1;

	/** 
	 Indicates if message was not modified.
	*/
	public static final long MSGFLAG_UNMODIFIED = 2;

	/** 
	 Indicates if message was submitted.
	*/
	public static final long MSGFLAG_SUBMIT = 4;

	/** 
	 Indicates if message is unsent.
	*/
	public static final long MSGFLAG_UNSENT = 8;

	/** 
	 Indicates if message has the attachment.
	*/
	public static final long MSGFLAG_HASATTACH = 16;

	/** 
	 Indicates if message from me.
	*/
	public static final long MSGFLAG_FROMME = 32;

	/** 
	 Indicates if message associated.
	*/
	public static final long MSGFLAG_ASSOCIATED = 64;

	/** 
	 Indicates if message resent.
	*/
	public static final long MSGFLAG_RESEND = 128;

	/** 
	 Indicates if read report requested.
	*/
	public static final long MSGFLAG_NOTIFYREAD = 256;

	/** 
	 Indicates if non-read report requested.
	*/
	public static final long MSGFLAG_NOTIFYUNREAD = 512;

	/** 
	 Indicates if message ever read.
	*/
	public static final long MSGFLAG_EVERREAD = 1024;

	/** 
	 Indicates if message originated from an X.400 system.
	*/
	public static final long MSGFLAG_ORIGIN_X400 = 4096;

	/** 
	 Indicates if message originated from the Internet.
	*/
	public static final long MSGFLAG_ORIGIN_INTERNET = 8192;

	/** 
	 Indicates if message originated from another external source.
	*/
	public static final long MSGFLAG_ORIGIN_MISC_EXT = 32768;

	static
	{
		com.aspose.email.system.Enum.register(new FlaggedPropertyEnum(MapiMessageFlags.class, Long.class));
	}

	private MapiMessageFlags()
	{
	}
}
