package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;

/** 
 Represents the exception that is thrown when a {@link com.aspose.email.SmtpClient} is not able to complete a {@link com.aspose.email.SmtpClient#send} or {@link com.aspose.email.SmtpClient#send} operation because the SMTP mail server returned an error status code for one or more recipients.
*/
public class SmtpFailedRecipientsException extends SmtpFailedRecipientException {
	private static final long serialVersionUID = 1L;

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientsException} class.
	*/
	public SmtpFailedRecipientsException() {
		this.innerExceptions = new SmtpFailedRecipientException[] {};
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientsException} class using the specified error message.
	 
	 @param message A {@link String} instance containing the error description.
	*/
	public SmtpFailedRecipientsException(String message) {
		super(message);
		this.innerExceptions = new SmtpFailedRecipientException[] {};
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientsException} class using the specified error message.
	 
	 @param message A {@link String} instance containing the error description.
	 @param innerException A {@link Throwable} instance.
	*/
	public SmtpFailedRecipientsException(String message,
			Throwable innerException) {
		super(message, innerException);
		SmtpFailedRecipientException fre = TypeCast.safeCast(innerException,
				SmtpFailedRecipientException.class);
		this.innerExceptions = (fre != null) ? new SmtpFailedRecipientException[] {
				fre
		}
				: new SmtpFailedRecipientException[] {};
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpFailedRecipientsException} class using the specified array of {@link com.aspose.email.SmtpFailedRecipientException} instances.
	 
	 @param message A {@link String} instance containing the error description.
	 @param innerExceptions An array of {@link com.aspose.email.SmtpFailedRecipientException} instances.
	*/
	public SmtpFailedRecipientsException(String message,
			SmtpFailedRecipientException[] innerExceptions) {
		super(message,
				((innerExceptions != null && innerExceptions.length > 0) ? innerExceptions[0]
						.getFailedRecipient() : null),
				((innerExceptions != null && innerExceptions.length > 0) ? innerExceptions[0]
						: null));
		this.innerExceptions = (innerExceptions != null) ? innerExceptions
				: new SmtpFailedRecipientException[] {};
	}

	SmtpFailedRecipientsException(List failures, boolean allFailed) {
		super((allFailed) ? "Unable to send to all recipients." : "Unable to send to a recipient.", (failures != null && failures
				.size() > 0) ? ((SmtpFailedRecipientException) failures.get_Item(0))
				.getFailedRecipient() : null, (failures != null && failures.size() > 0) ? (SmtpFailedRecipientException) failures
				.get_Item(0)
				: null);

		List rl = (failures != null) ? failures : new List();
		this.innerExceptions = new SmtpFailedRecipientException[rl.size()];
		int i = 0;
		for (Object failure : rl) {
			this.innerExceptions[i++] = (SmtpFailedRecipientException) failure;
		}
	}

	private final SmtpFailedRecipientException[] innerExceptions;

	/** 
	 Returns the exceptions of the individual failed recipients.
	 
	 @return An array of {@link com.aspose.email.SmtpFailedRecipientException} instances.
	*/
	public final SmtpFailedRecipientException[] getInnerExceptions() {
		return this.innerExceptions;
	}
}
