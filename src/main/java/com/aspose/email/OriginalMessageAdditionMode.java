package com.aspose.email;

/** 
 <p>Enumeration that lists all possible modes of adding the original message.</p>
*/
public final class OriginalMessageAdditionMode extends com.aspose.email.system.Enum
{
	/** 
	 Not add original message.
	*/
	public static final int None = 0;

	/** 
	 Add original message as attachment.
	*/
	public static final int Attachment = 1;

	/** 
	 Add original message in the text of the message as quotation.
	*/
	public static final int Textpart = 2;


	static
	{
		com.aspose.email.system.Enum.register(new ServiceCodeEnum(OriginalMessageAdditionMode.class, Integer.class));
	}

	private OriginalMessageAdditionMode()
	{
	}
}
