/*
 * Exception that keeps a code-page number as its error code. One constructor builds its message by
 * concatenating a string array; the other uses the message it is given.
 */
package com.aspose.email;

class UnknownCodePageException extends AsposeException
{
	/** 
	 @param codePageNumber The code page number.
	*/
	public UnknownCodePageException(int codePageNumber)
	{
		super(com.aspose.email.internal.contracts.StringFormatter.concat(new String[] {}));
		errorCode = codePageNumber;
	}

	public UnknownCodePageException(int errorCode, String errorMessage)
	{
		super(errorMessage);
		this.errorCode = errorCode;
	}

	private int errorCode;
}
