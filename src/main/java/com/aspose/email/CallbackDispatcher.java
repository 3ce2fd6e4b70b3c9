/*
 * Runs the operation's callback on a pool thread by handing off to runCallback.
 */
package com.aspose.email;

class CallbackDispatcher extends com.aspose.email.internal.threading.WaitCallback {
	@Override
	public void invoke(Object state) {
		owner.runCallback(state);
	}

final AsyncOperation owner;

	CallbackDispatcher(AsyncOperation owner){
		this.owner = owner;
	}	
}
