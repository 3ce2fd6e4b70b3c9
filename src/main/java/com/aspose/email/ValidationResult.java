package com.aspose.email;

/** 
 Encapsulates the result of address validation.
*/
public class ValidationResult
{
	/** 
	 Returns or sets validation result code.
	*/

	private int returnCode;
	public final int getReturnCode()
	{
		return returnCode;
	}
	public final void setReturnCode(int value)
	{
		returnCode = value;
	}

	private RuntimeException lastException;
	private final String successMessage = StringDecoder.decode(new byte[]{});
	private final String syntaxFailedMessage = StringDecoder.decode(new byte[]{});
	private final String domainFailedMessage = StringDecoder.decode(new byte[]{});
	private final String serverFailedMessage = StringDecoder.decode(new byte[]{});

	/** 
	 Initializes a new instance of validation result.
	*/

	public ValidationResult()
	{
		this(0);
	}

	/** 
	 Initializes a new instance of validation result with specified validation result code.

	 @param returnCodeArgs Result code
	*/

	public ValidationResult(int returnCodeArgs)
	{
		this.setReturnCode(returnCodeArgs);
	}

	public ValidationResult(int returnCodeArgs, RuntimeException lastException) {
	   this.lastException = lastException;
	   returnCode = returnCodeArgs;
	}

	/** 
	 Returns message according to validation result code.
	*/
	public final String getMessage()
	{
		String msg = "";
		switch (getReturnCode())
		{
			case ValidationResponseCode.DomainValidationFailed:
				msg = this.domainFailedMessage;
				break;
			case ValidationResponseCode.SyntaxValidationFailed:
				msg = this.syntaxFailedMessage;
				break;
			case ValidationResponseCode.ValidationSuccess:
				msg = this.successMessage;
				break;
			case ValidationResponseCode.MailServerValidationError:
				msg = this.serverFailedMessage;
				break;
		}
		if (this.getReturnCode() != ValidationResponseCode.ValidationSuccess && this.getLastException() != null)
		{
			msg = com.aspose.email.internal.contracts.StringFormatter.concat(msg, com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[]{ }));
		}
		return msg;
	}

	public final RuntimeException getLastException()
	{
		return lastException;
	}
	public final void setLastException(RuntimeException value)
	{
		lastException = value;
	}

}
