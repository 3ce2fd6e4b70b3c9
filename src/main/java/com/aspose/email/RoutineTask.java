/*
 * Asynchronous invocation that, when executed, calls the template routine with the stored
 * arguments and pushes the returned value back onto that routine. The delegate, callback and state
 * go to the base.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class RoutineTask extends AsyncInvocation {
    final Object[] arguments;
    final TemplateRoutine routine;
    
    RoutineTask(final TemplateRoutine routine, final Delegate method, final AsyncCallback callback, final Object asyncState, final Object[] arguments) {
        super(method, callback, asyncState);
        this.routine = routine;
        this.arguments = arguments;
    }
    
    @Override
    public void execute() {
        this.routine.pushResult(this.routine.invoke(this.arguments));
    }
}
