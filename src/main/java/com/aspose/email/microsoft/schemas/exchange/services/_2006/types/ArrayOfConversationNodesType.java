package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfConversationNodesType complex type.
 * 
 */
public class ArrayOfConversationNodesType
{

	protected List conversationNode;

	/**
	 * Gets the value of the conversationNode property.
	 * 
	 */
	public List getConversationNode()
	{
		// The list is created on first access, so this getter never returns null.
		if (conversationNode == null)
		{
			conversationNode = new ArrayList();
		}
		return this.conversationNode;
	}

}
