package com.aspose.email.system.exceptions;

/// Represents an exception that occurs when the MailMessage is rejected by at least one recipient mailbox.
public class SmtpFailedRecipientsException extends SmtpFailedRecipientException {
    /// Gets the list of exceptions for each address that is the message is not sent to.
    private SmtpFailedRecipientException[] innerExceptions;

    /**
     * Starts with an empty array rather than null.
     */
    public SmtpFailedRecipientsException() {
    	this.innerExceptions=new SmtpFailedRecipientException[0];
    }
    
    public SmtpFailedRecipientsException(String message)
    {
    	super(message);
        this.innerExceptions=new SmtpFailedRecipientException[0];
    }

    /// Initializes a new instance of the System.Net.Mail.SmtpFailedRecipientsException class with a specified error message and inner exception.
    public SmtpFailedRecipientsException(String message, Exception innerException)
    {
        super(message, innerException);
        // A single failed-recipient cause becomes a one-element array; any other cause gives an
        // empty array.
        innerExceptions = innerException instanceof SmtpFailedRecipientException ? new SmtpFailedRecipientException[] {(SmtpFailedRecipientException) innerException} : new SmtpFailedRecipientException[0];
    }

    /// Initializes a new instance of the System.Net.Mail.SmtpFailedRecipientsException class with a specified error message and list of exceptions for each address that the message is not sent to.
    public SmtpFailedRecipientsException(String message, SmtpFailedRecipientException[] innerExceptions)
    {
        super(message);
        // Stored as passed; unlike the other constructors, this one can leave the array null.
        this.innerExceptions = innerExceptions;
    }

    /// Gets the list of exceptions for each address that is the message is not sent to.
    public SmtpFailedRecipientException[] getInnerExceptions() {
        return this.innerExceptions;
    }
}
