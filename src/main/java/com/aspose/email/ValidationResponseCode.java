package com.aspose.email;

/** Possible output values.*/
public final class ValidationResponseCode extends com.aspose.email.system.Enum
{

	private ValidationResponseCode()
	{
	}

	static
	{
		register(new SignedStateEnum(ValidationResponseCode.class, Integer.class));
	}

	/** 
	No errors have arisen.
	*/

	public static final int ValidationSuccess = 0x00;

	/** 
	Syntax validation failed.
	*/

	public static final int SyntaxValidationFailed = -0x01;

	/** 
	Domain validation failed.
	*/

	public static final int DomainValidationFailed = -0x02;

	/** 
	There are problems with connect to SMTP server.
	*/

	public static final int MailServerValidationError = -0x03;
}
