/*
 * Resumes an asynchronous socket connect by handing its result to Endpoint.completeAsync.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class ConnectCallback extends AsyncCallback {

	@Override
	public final void invoke(IAsyncResult result) {
		Endpoint.completeAsync(result);
	}
}
