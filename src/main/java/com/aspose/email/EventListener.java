package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

/**@internal
	Delegate used to communicate soap headers to an instance of a service request.
  */
abstract class EventListener extends MulticastDelegate
{
	/** The soap header to communicate. */
	public abstract void invoke(com.aspose.email.internal.xmlschema.NodeVisitor visitor);
}
