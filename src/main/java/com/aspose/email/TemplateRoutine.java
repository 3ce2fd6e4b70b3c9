/*
 * Abstract delegate whose subclasses implement invoke over an argument array. beginInvoke wraps
 * this delegate, the callback, the state and the arguments in a RoutineTask and hands it to
 * DelegateInvoker to run. endInvoke completes the call through DelegateInvoker and then returns
 * the result the delegate holds, read with peekResult.
 */
package com.aspose.email;

import com.aspose.email.internal.async.DelegateInvoker;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class TemplateRoutine extends MulticastDelegate {
    public abstract Object invoke(Object[] parameters);

    public final IAsyncResult beginInvoke(Object[] parameters, AsyncCallback callback, Object state) {
        return DelegateInvoker.beginInvoke(new RoutineTask(this,
                                                           this,
                                                           callback,
                                                           state,
                                                           parameters));
    }

    public final Object endInvoke(IAsyncResult result) {
        DelegateInvoker.endInvoke(this, result);
        return TypeCast.checkNotNull(peekResult(), Object.class);
    }
}
