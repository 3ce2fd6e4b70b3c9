package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfConversationsType complex type.
 * 
 */
public class ArrayOfConversationsType
{

	protected List<ConversationType> conversation;

	/**
	 * Gets the value of the conversation property.
	 * 
	 */
	public List<ConversationType> getConversation()
	{
		// Lazily created on first access, so callers never get null.
		if (conversation == null)
		{
			conversation = new ArrayList<ConversationType>();
		}
		return this.conversation;
	}

}
