/*
 * Callback that hands each completed asynchronous result to AsyncResultHelper.complete.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class AsyncResultCallback extends AsyncCallback
{
    @Override
    public final void invoke(IAsyncResult result)
    {
        AsyncResultHelper.complete(result);
    }
}
