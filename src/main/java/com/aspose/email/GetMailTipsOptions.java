/*
 * Bundles the inputs of a mail tips request: the sending address, the recipient collection and an
 * int of requested mail tip flags. The constructor goes through the setters, so a null sender or
 * recipient collection throws ArgumentNullException at construction as well as on later sets.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

public final class GetMailTipsOptions {
	public GetMailTipsOptions(MailAddress sendingAs, MailAddressCollection recipients, int mailTipsRequested) {
		setSendingAs(sendingAs);
		setRecipients(recipients);
		setMailTipsRequested(mailTipsRequested);
	}

	private MailAddress sendingAs;

	/**
	 * The originator address.
	 */
	public final MailAddress getSendingAs() {
		return this.sendingAs;
	}

	public final void setSendingAs(MailAddress value) {
		if (value == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		this.sendingAs = value;
	}

	/**
	 * This default is always replaced, because the constructor passes its argument through
	 * setRecipients, which refuses null.
	 */
	private MailAddressCollection recipients = new MailAddressCollection();

	/**
	 * The target recipients.
	 */
	public final MailAddressCollection getRecipients() {
		return this.recipients;
	}

	public final void setRecipients(MailAddressCollection value) {
		if (value == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		this.recipients = value;
	}

	private int mailTipsRequested;

	/**
	 * Please use MailTipsFlags enumeration to specify information to get
	 */
	public final int getMailTipsRequested() {
		return this.mailTipsRequested;
	}

	/**
	 * Any int is accepted; it is not checked against the flag values it is meant to combine.
	 */
	public final void setMailTipsRequested(int value) {
		this.mailTipsRequested = value;
	}
}
