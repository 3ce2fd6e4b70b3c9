/*
 * Runs one validation call asynchronously: beginInvoke packs the arguments into an
 * AsyncValidateCall for AsyncInvoker, and endInvoke finishes it through AsyncInvoker.end.
 */
package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

abstract class ValidationDelegate  extends MulticastDelegate {
    
	public abstract void invokeValidate(String email, int level, ValidationResult[] result);

	public final IAsyncResult beginInvoke(String email, int level, ValidationResult[] result, AsyncCallback callback,
                                          Object state) {
		return AsyncInvoker.begin(new AsyncValidateCall(this, this, callback, state, email, level, result));
    }

    public final void endInvoke(ValidationResult[] result, IAsyncResult asyncResult) {
        AsyncInvoker.end(this, asyncResult);
        // Copies the element of the first captured out parameter into the caller's result array.
        result[0] = ((ValidationResult[]) peekOutRefParam(0))[0];
    }
}
