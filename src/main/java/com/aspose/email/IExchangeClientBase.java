package com.aspose.email;

import com.aspose.email.system.ICredentials;
import com.aspose.email.system.IDisposable;

/**
 * The members every Exchange client shares: the mailbox address, the credentials and the
 * time-out of its requests.
 */
public interface IExchangeClientBase extends IDisposable
{
	/**
	 * Gets the mailbox URI.
	 */
	String getMailboxUri();

	/**
	 * Gets the credentials used to authenticate the requests.
	 */
	ICredentials getCredentials();

	/**
	 * Sets the credentials used to authenticate the requests.
	 */
	void setCredentials(ICredentials value);

	/**
	 * Gets the time-out of a request, in milliseconds.
	 */
	int getTimeout();

	/**
	 * Sets the time-out of a request, in milliseconds.
	 */
	void setTimeout(int value);
}
