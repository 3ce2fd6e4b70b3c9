package com.aspose.email;

/** 
 Priority of messages, used in e-mail headers,
 mainly by messaging software.
*/
public enum MailPriority
{
	/** 
	 Normal priority message
	*/
	Normal(0),
	/** 
	 Low priority message
	*/
	Low(1),
	/** 
	 High priority message
*/
	High(2);

	private MailPriority(int value)
	{
		this.value = value;
	}
	private int value;

	public final int getValue()
	{
		return value;
	}
}
