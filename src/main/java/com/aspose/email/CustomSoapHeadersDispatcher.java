/*
 * Fans out each call: the visitor goes to every listener in the owner's invocation list, in list
 * order.
 */
package com.aspose.email;

import com.aspose.email.internal.xmlschema.NodeVisitor;
import java.util.ArrayList;

class CustomSoapHeadersDispatcher extends EventListener
{
	final MulticastEvent owner;
	CustomSoapHeadersDispatcher(MulticastEvent owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(NodeVisitor e)
	{
		for (EventListener listener : (ArrayList<EventListener>)owner.invocationList)
		{
			listener.invoke(e);
		}
	}
}
