package com.aspose.email;

/**
 * Texts of the errors raised while mail is sent or saved.
 */
final class SmtpErrorText
{
	/** Raised when a message could not be written to the pickup directory after all retries. */
	static final String SAVE_FAILED_MESSAGE = "The message could not be saved to the pickup directory.";

	private SmtpErrorText()
	{
	}
}
