package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class AutodiscoverService$UrlProvider extends MulticastDelegate
{
	public abstract Object get();
}
