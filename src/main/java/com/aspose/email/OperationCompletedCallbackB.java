/*
 * Async callback that forwards each completed result to AsyncCompletion.Secondary.onCompleted.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class OperationCompletedCallbackB extends AsyncCallback
{
	@Override
	public final void invoke(IAsyncResult result)
	{
		AsyncCompletion.Secondary.onCompleted(result);
	}
}
