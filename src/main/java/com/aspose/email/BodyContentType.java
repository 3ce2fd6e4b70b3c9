package com.aspose.email;

/** 
 Represents formatting of the message body.
 
*/
public final class BodyContentType extends com.aspose.email.system.Enum
{
	/** Plain Text*/
	public final static int PlainText = 0;

	/** HTML*/
	public final static int Html = 1;

	/** RTF*/
	public final static int Rtf = 2;

	static
	{
		com.aspose.email.system.Enum.register(new SimpleConstantEnum(BodyContentType.class, Integer.class));
	}

	private BodyContentType()
	{}
}
