package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/** 
 Represents an error that occurs when using an {@link com.aspose.email.SmtpClient} to send email.
*/
public class SmtpException extends com.aspose.email.system.exceptions.Exception {
	private static final long serialVersionUID = 1L;

	private int statusCode = -1;

	static String buildMessage(int status, String response) {
		String errInfo = describeStatusCode(status);
		String stat = " ";
		String srvResp = StringFormatter.format("The server response: {0}",
				new Object[] { response });
		return StringFormatter.concat(new String[] { errInfo, stat, srvResp });
	}

	static String describeStatusCode(int statusCode) {
		switch (statusCode) {
		case 211:
			return "System status, or system help reply.";

		case 214:
			return "Help message.";

		case 220:
			return "Service ready.";

		case 221:
			return "Service closing transmission channel.";

		case 250:
			return "Completed.";

		case 251:
			return "User not local; will forward to specified path.";

		case 354:
			return "";

		case 421:
			return "Service not available, closing transmission channel.";

		case 450:
			return "Mailbox unavailable.";

		case 451:
			return "Error in processing.";

		case 452:
			return "Insufficient system storage.";

		case 454:
			return "Client does not have permission to submit mail to this server.";

		case 501:
			return "Syntax error in parameters or arguments.";

		case 502:
			return "Command not implemented.";

		case 503:
			return "Bad sequence of commands.";

		case 504:
			return "Unrecognized authentication type.";

		case 530:
			return "The SMTP server requires a secure connection or the client was not authenticated.";

		case 550:
			return "Mailbox unavailable.";

		case 551:
			return "User not local; please try a different path.";

		case 552:
			return "Exceeded storage allocation.";

		case 553:
			return "Mailbox name not allowed.";

		case 554:
			return "Transaction failed.";

		default:
			return "Syntax error, command unrecognized.";
		}

	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpException} class with the specified status.
	 
	 @param statusCode One of the {@link com.aspose.email.SmtpStatusCode} values.
	*/
	public SmtpException(int statusCode) {
		super(describeStatusCode(statusCode));
		this.statusCode = statusCode;
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpException} class with the specified status and message.
	 
	 @param statusCode One of the {@link com.aspose.email.SmtpStatusCode} values.
	 @param message A {@link String} that describes the error.
	*/
	public SmtpException(int statusCode, String message) {
		super(message);
		this.statusCode = statusCode;
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpException} class.
	*/
	public SmtpException() {
		this(-1);
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpException} class with the specified message.
	 
	 @param message A {@link String} that describes the error.
	*/
	public SmtpException(String message) {
		super(message);
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpException} class with the specified error message and a reference to the inner exception that is the cause of this exception.
	 
	 @param message The error message that explains the reason for the exception.
	 @param innerException The exception that is the cause of the current exception, or a null reference if no inner exception is specified.
	*/
	public SmtpException(String message, Throwable innerException) {
		super(message, innerException);
	}

	SmtpException(int statusCode, String message, boolean includeStatusCode) {
		super(buildMessage(statusCode, message));
		this.statusCode = statusCode;
	}

	SmtpException(String message, String serverResponse) {
		super(StringFormatter.concat(new String[] {
				message,
				" ",
				StringFormatter.format("The server response: {0}",
						new Object[] { serverResponse }) }));
	}

	/** 
	 Gets a {@link com.aspose.email.SmtpStatusCode} value that describes the reason the operation is not completed.
	 
	 @return A {@link com.aspose.email.SmtpStatusCode} value that describes the reason the operation is not completed.
	*/
	public final int getStatusCode() {
		return this.statusCode;
	}

	public final void setStatusCode(int value) {
		this.statusCode = value;
	}
}
