package com.aspose.email.system.exceptions;

/// Represents an Exception that occurs when the MailMessage is rejected by one or more recipient mailboxes.
public class SmtpFailedRecipientException extends SmtpException
{
    /// Gets the email address that the server reported as failed.

    private String failedRecipient;

    /**
     * Leaves the failed recipient null and the status at -1.
     */
    public SmtpFailedRecipientException(){super();}
    
    public SmtpFailedRecipientException(String message)
    {
    	super(message);
    }

    /// Initializes a new smtp failed recipient exception with a status code and the address
    /// of the recipient that failed.
    public SmtpFailedRecipientException(int statusCode, String failedRecipient)
    {
    	// The message comes from the status code table.
    	super(statusCode);
    	this.failedRecipient = failedRecipient;
    }

    public SmtpFailedRecipientException(String message, Exception innerException)
    {
    	super(message, innerException);
    }

    public SmtpFailedRecipientException(String message, String failedRecipient, Exception innerException)    {
    	super(message, innerException);
    	this.failedRecipient= failedRecipient;
    }

    public SmtpFailedRecipientException(int statusCode, String failedRecipient, String serverErrorMessage) {
        // Appends the server's reply to the table text, e.g. "Mailbox unavailable. The server
        // response was: x".
        super(statusCode, getMessage(statusCode) + " The server response was: " + serverErrorMessage);
        this.failedRecipient = failedRecipient;
    }

    /// Gets the email address that the server reported as failed.
    public String getFailedRecipient() {
    	return this.failedRecipient;
    }
}
