/*
 * Delegate for saving an attachment, where fileName is a one-element array used as an in/out
 * parameter. beginInvoke runs invoke asynchronously through a SaveResourceTask, and endInvoke
 * completes the call and copies the resulting name back into the caller's array.
 */
package com.aspose.email;

/** 
* A representation of the method that handles saving a resource.
*/
public abstract class SaveResourceHandler extends com.aspose.email.system.MulticastDelegate
{
	public abstract void invoke(AttachmentBase attachment, String[] fileName);
	public final com.aspose.email.system.IAsyncResult beginInvoke(AttachmentBase attachment, String[] fileName, com.aspose.email.system.AsyncCallback callback, Object object)
	{
		return com.aspose.email.internal.delegates.AsyncInvoker.beginInvoke(new SaveResourceTask(this, this, callback, object, attachment, fileName));
	}
	public final void endInvoke(String[] fileName, com.aspose.email.system.IAsyncResult result)
	{
		com.aspose.email.internal.delegates.AsyncInvoker.endInvoke(this, result);
		// Copies the first recorded out/ref parameter into the caller's array, so fileName must
		// have at least one element.
		fileName[0] = ((String[])peekOutRefParam(0))[0];
	}
}
