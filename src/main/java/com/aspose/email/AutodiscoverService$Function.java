package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class AutodiscoverService$Function extends MulticastDelegate
{
	public abstract Object apply(Object object);
}
