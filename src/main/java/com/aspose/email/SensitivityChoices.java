package com.aspose.email;

/** 
* Specifies the sensitivity associated with an email message.
*/
public final class SensitivityChoices extends com.aspose.email.system.Enum
{
	/** 
	* The sensitivity is undefined.
	*/
	public static final int Undefined = -1;
	/** 
	* No special handling required
	*/
	public static final int Normal = 0;
	/** 
	* It is of a personal nature.
	*/
	public static final int Personal = 1;
	/** 
	* It is of a private nature.
	*/
	public static final int Private = 2;
	/** 
	* It is confidential.
	*/
	public static final int Confidential = 3;
	
	static 
	{
		com.aspose.email.system.Enum.register(new SmtpSearchResultKind(SensitivityChoices.class, Integer.class));
	}
	
	private SensitivityChoices()
	{
		
	}
}
