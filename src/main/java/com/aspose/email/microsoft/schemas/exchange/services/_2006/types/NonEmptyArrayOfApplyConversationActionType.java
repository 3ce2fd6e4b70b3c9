/*
 * Holds conversation actions in an untyped list that the getter creates empty on first call and
 * returns live for callers to fill.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfApplyConversationActionType 
{

	/**
	 * Fields section
	 */
	protected List conversationAction;

	
	
	public List getConversationAction() {
		if (conversationAction == null){
			conversationAction = new ArrayList();
		}
		return conversationAction;
	}
}
