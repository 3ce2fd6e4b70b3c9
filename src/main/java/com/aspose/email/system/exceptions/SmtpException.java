/*
 * Checked exception for SMTP failures that carries an integer status code next to its message.
 * Constructors given no code store -1. Constructors given only a code take their message from
 * getMessage, which maps SMTP reply codes to fixed texts. The stored code can be changed
 * afterwards through setStatusCode.
 */
package com.aspose.email.system.exceptions;

public class SmtpException extends Exception {

	/**
	 * Chains to the int constructor, so the message becomes the text getMessage returns for -1.
	 */
	public SmtpException() {
		this(-1);
	}

	public SmtpException(int statusCode) {
		// getMessage is static, so it can be called here before the superclass constructor has
		// run.
		this(statusCode, getMessage(statusCode));
	}

	public SmtpException(String message) {
		this(-1, message);
	}

	/**
	 * Used to initialize a SmtpException with a specific statuscode ans server
	 * error message.
	 * 
	 * @param statusCode
	 * @param message
	 */
	public SmtpException(int statusCode, String message) {
		super(message);

		this.statusCode = statusCode;
	}

	/**
	 * Exception keeps the cause; the status code is set to -1 because no reply code is known.
	 */
	public SmtpException(String message, Exception exception) {
		super(message, exception);

		this.statusCode = -1;
		
	}

	private int statusCode;

	public int getStatusCode() {
		return this.statusCode;
	}

	public void setStatusCode(int value) {
		this.statusCode = value;
	}

	/**
	 * Each listed reply code returns its own text; for example, 421 yields the
	 * service-not-available message.
	 */
	protected static String getMessage(int statusCode) {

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
			return "Completed.:";
		case 251:
			return "User not local; will forward to specified path.";
		case 252:
			return "Syntax error, command unrecognized.";
		case 354:
			return "Start mail input; end with <CRLF>.<CRLF>.";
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
		case 500:
			return "Syntax error, command unrecognized.";
		case 501:
			return "Syntax error in parameters or arguments.";
		case 502:
			return "Command not implemented.";
		case 503:
			return "Bad sequence of commands.";
		case 504:
			return "Command parameter not implemented.";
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
		// Any code not listed, including -1 and 0, falls back to this text.
		default:
			return "Syntax error, command unrecognized.";
		}
	}

}
