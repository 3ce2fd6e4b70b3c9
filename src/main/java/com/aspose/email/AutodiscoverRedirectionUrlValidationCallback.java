/*
 * An abstract delegate that decides whether to follow an Autodiscover redirection URL. Subclasses
 * implement invoke, while beginInvoke and endInvoke run that decision asynchronously.
 */
package com.aspose.email;

import com.aspose.email.internal.delegates.DelegateInvoker;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class AutodiscoverRedirectionUrlValidationCallback extends MulticastDelegate
{
	public abstract boolean invoke(String redirectionUrl);
	
	public final IAsyncResult beginInvoke(String redirectionUrl, AsyncCallback callback, Object object)
	{
		// The URL is captured in a ValidationTask, which DelegateInvoker starts.
		return DelegateInvoker.beginInvoke(new ValidationTask(this, this, callback, object, redirectionUrl));
	}
	
	public final boolean endInvoke(IAsyncResult result)
	{
		DelegateInvoker.endInvoke(this, result);
		
		// The stored result is checked for null and then unboxed to boolean.
		return (Boolean) TypeCast.checkNotNull(peekResult(), boolean.class);
	}
}
