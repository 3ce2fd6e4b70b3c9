package com.aspose.email;

/** 
 Sensitivity of messages, as in the Sensitivity header; the value less one is the
 message's PR_SENSITIVITY property.
*/
public enum MailSensitivity
{
	/** 
	 No sensitivity set.
	*/
	None(0),
	/** 
	 Normal sensitivity.
	*/
	Normal(1),
	/** 
	 Personal message.
	*/
	Personal(2),
	/** 
	 Private message.
	*/
	Private(3),
	/** 
	 Company confidential message.
	*/
	CompanyConfidential(4);

	private MailSensitivity(int value)
	{
		this.value = value;
	}
	private int value;

	public final int getValue()
	{
		return value;
	}
}
