package com.aspose.email;

import com.aspose.email.system.EventArgs;

/** 
 This event data is for the MessageAdded event: the entry ID of the added message and the message.
*/
public class MessageAddedEventArgs extends EventArgs
{
	private final String entryId;
	private final MapiMessage message;

	/**
	 * Initializes a new instance of the MessageAddedEventArgs class.
	 *
	 * @param entryId The entry ID of the added message, in Base64.
	 * @param message The added message.
	 */
	public MessageAddedEventArgs(String entryId, MapiMessage message)
	{
		this.entryId = entryId;
		this.message = message;
	}

	/** 
	 Gets the entry ID of the added message.
	*/
	public final String getEntryId()
	{
		return entryId;
	}

	/** 
	 Gets the added message.
	*/
	public final MapiMessage getMessage()
	{
		return message;
	}
}
