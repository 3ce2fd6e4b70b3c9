package com.aspose.email;

public class MailConversionOptions
{
	private boolean convertAsTnef;
	private boolean preserveEmbeddedMessageFormat;

	/** 
	 Indicates whether email should be converted 
	 as Ms Outlook TNEF(transport neutral encapsulation format).
	*/
	public final boolean getConvertAsTnef()
	{
		return convertAsTnef;
	}
	public final void setConvertAsTnef(boolean value)
	{
		convertAsTnef = value;
	}

	/** 
	 Indicates whether embedded .msg attachments 
	 should be preserved in .msg format.
	*/
	public final boolean getPreserveEmbeddedMessageFormat()
	{
		return preserveEmbeddedMessageFormat;
	}
	public final void setPreserveEmbeddedMessageFormat(boolean value)
	{
		preserveEmbeddedMessageFormat = value;
	}
}
