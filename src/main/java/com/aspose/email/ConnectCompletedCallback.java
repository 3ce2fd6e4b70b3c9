package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

/**
 * Called when a connection of a ReadBufferStream has been made or has failed: it receives the
 * state given at the start and the result, which is the connected stream or the exception that
 * ended the attempt.
 */
abstract class ConnectCompletedCallback extends MulticastDelegate
{
	public abstract void invoke(Object state, Object result);
}
