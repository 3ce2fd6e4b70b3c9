package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

/**
 * Converts between mail storages; holds the delegate that a conversion hands each message to
 * ({@link MailStorageConverterAsyncCall} runs it asynchronously).
 */
public final class MailStorageConverter
{
	private MailStorageConverter()
	{
	}

	/**
	 * Handles one message of a storage being converted.
	 */
	public abstract static class MailHandler extends MulticastDelegate
	{
		/**
		 * Called with each message of the storage.
		 *
		 * @param message the message.
		 */
		public abstract void invoke(MailMessage message);
	}
}
