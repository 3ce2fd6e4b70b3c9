/*
 * Fans one removed-view event out to many handlers. raise reads the owner's invocation list on
 * each call and invokes each handler in list order with the same sender and arguments. invoke lets
 * this object itself sit in such a list.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class AlternateViewRemovedMulticastHandler extends EventHandler
{
	AlternateViewRemovedMulticastHandler(AlternateViewCollectionEvent owner)
	{
		super();
		this.owner = owner;
	}
	
	final AlternateViewCollectionEvent owner;
	
	/** 
	 Invokes every handler in the owner's invocation list.
	*/
	public void raise(Object sender, AlternateViewRemovedEventArgs args)
	{
		for (EventHandler currentHandler : (ArrayList<EventHandler>) owner.invocationList)
		{
			currentHandler.invoke(sender, args);
		}
	}
	
	@Override
	public void invoke(Object sender, EventArgs args)
	{
		// The cast throws ClassCastException if args is not an AlternateViewRemovedEventArgs.
		raise(sender, (AlternateViewRemovedEventArgs) args);
	}
}
