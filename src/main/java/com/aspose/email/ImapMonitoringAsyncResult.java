/*
 * Async result that carries an ImapMonitoringEventHandler together with its state and event
 * arguments, so that running it calls the handler with the values captured at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.AsyncDelegateResult;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class ImapMonitoringAsyncResult extends AsyncDelegateResult {
    //#region Fields

    final ImapMonitoringEventHandler handler;

    final Object asyncState;

    final ImapMonitoringEventArgs eventArgs;

    //#endregion Fields

    //#region Constructors

    ImapMonitoringAsyncResult(ImapMonitoringEventHandler handler, Delegate function, AsyncCallback callback, Object callbackState, Object asyncState, ImapMonitoringEventArgs eventArgs) {
        super(function, callback, callbackState);

        this.handler = handler;
        this.asyncState = asyncState;
        this.eventArgs = eventArgs;
    }

    //#endregion Constructors

    //#region Methods

    @Override
    public void execute() {
        // The base class receives only the delegate, callback and callback state; the handler is
        // given asyncState, not callbackState.
        this.handler.invoke(this.asyncState, this.eventArgs);
    }

    //#endregion Methods
}
