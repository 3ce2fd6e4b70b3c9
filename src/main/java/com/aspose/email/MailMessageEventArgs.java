package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 *  Provides data for MailMessageEvent events.
 */
public class MailMessageEventArgs extends EventArgs {
	private final MailMessage message;

	/**
	 *  Initializes a new instance of the MailMessageEventArgs class.
	 */
	public MailMessageEventArgs(MailMessage message) {
		this.message = message;

	}

	/**
	 *  Gets the mail message.
	 */
	public final MailMessage getMessage() {
		return message;
	}
}
