package com.aspose.email;

import com.aspose.email.internal.events.ServiceEventArgs;
import java.util.ArrayList;

class MulticastEventHandler2 extends AutodiscoverServiceBase.EventListener
{
	final MulticastEvent owner;
	MulticastEventHandler2(MulticastEvent owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(ServiceEventArgs e)
	{
		for (AutodiscoverServiceBase.EventListener listener : (ArrayList<AutodiscoverServiceBase.EventListener>)owner.invocationList)
		{
			listener.invoke(e);
		}
	}
}
