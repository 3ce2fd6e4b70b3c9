package com.aspose.email;

/** 
 Represents the exception that is thrown when a {@link com.aspose.email.SmtpClient} is not able to complete a
 {@link com.aspose.email.SmtpClient#send} or
 {@link com.aspose.email.SmtpClient#send} operation because the SMTP
 mail server returned an error status code for one or more recipients.
*/
public class SmtpFailedRecipientException extends SmtpException {
	private static final long serialVersionUID = 1L;

	private String failedRecipient;

	/** 
	 Returns a {@link String} that contains the recipient address where the failure occurred.
	 
	 @return A {@link String} instance containing the recipient address.
	*/
	public final String getFailedRecipient() {
		return this.failedRecipient;
	}

	boolean permanent;

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientException} class.
	*/
	public SmtpFailedRecipientException() {
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientException} class using the specified error message
	 
	 @param message A {@link String} instance containing the error description.
	*/
	public SmtpFailedRecipientException(String message) {
		super(message);
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientException} class using the specified error message.
	 
	 @param message A {@link String} instance containing the error description.
	 @param innerException A {@link Throwable} instance.
	*/
	public SmtpFailedRecipientException(String message,
			Throwable innerException) {
		super(message, innerException);
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientException} class using the specified status code and <b>failedRecipient</b>.
	 
	 @param failedRecipient A {@link String} instance containing the failed recipient.
	 @param statusCode The status code.
	*/
	public SmtpFailedRecipientException(int statusCode, String failedRecipient) {
		super(statusCode);
		this.failedRecipient = failedRecipient;
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientException} class using the specified error message and <b>failedRecipient</b>.
	 
	 @param failedRecipient A {@link String} instance containing the failed recipient.
	 @param statusCode The status code.
	 @param serverErrorMessage A {@link String} instance containing the error
	*/
	public SmtpFailedRecipientException(int statusCode, String failedRecipient,
			String serverErrorMessage) {
		super(statusCode, serverErrorMessage, true);
		this.failedRecipient = failedRecipient;
	}

	public SmtpFailedRecipientException(String message, String failedRecipient,
			com.aspose.email.system.exceptions.Exception innerException) {
		super(message, innerException);
		this.failedRecipient = failedRecipient;
	}
}
