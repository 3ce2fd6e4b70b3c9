package com.aspose.email;

/** Possible options of validation.*/
public final class ValidationPolicy extends com.aspose.email.system.Enum
{

	private ValidationPolicy()
	{
	}

	static
	{
		register(new ThreeStateEnum(ValidationPolicy.class, Integer.class));
	}

	/** 
	Validate email by syntax only.
	*/

	public static final int SyntaxOnly = 0;

	/** 
	Validate email by syntax and domain.
	*/

	public static final int SyntaxAndDomain = 0x01;

	/** 
	Validate email by syntax, domain and mail server.
	*/

	public static final int MailServer = 0x02;
}
