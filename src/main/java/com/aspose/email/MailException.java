package com.aspose.email;

/**
 *  Exception raised for mail errors.
 */
public class MailException extends com.aspose.email.system.exceptions.Exception {
	private static final long serialVersionUID = 1L;

	/**
	 *  Initializes a new instance of the MailException class.
	 */
	public MailException() {
		super(StringDecoder.decode(new byte[] {}));
	}

	/**
	 *  Initializes a new instance of the MailException class with a specified error message.
	 *  message
	 */
	public MailException(String message) {
		super(message);
	}

	/**
	 *  Initializes a new instance of the MailException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	 *  message
	 *  innerException
	 */
	public MailException( String message, Throwable innerException ){
		super(message, innerException);
	}
}
