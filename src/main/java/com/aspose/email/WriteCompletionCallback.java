/*
 * Async callback that passes each completed write result on to MimeHeaderWriter.onWriteComplete.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class WriteCompletionCallback extends AsyncCallback
{
	@Override
	public final void invoke(IAsyncResult callback)
	{
		MimeHeaderWriter.onWriteComplete(callback);
	}
}
