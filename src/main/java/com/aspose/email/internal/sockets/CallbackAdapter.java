/*
 * Callback that hands the state object it receives to SocketHandle.AsyncRequest.handleCallback
 * together with its target request.
 */
package com.aspose.email.internal.sockets;

class CallbackAdapter extends com.aspose.email.internal.events.ObjectCallback {
   final SocketHandle.AsyncRequest target;
   final SocketHandle.AsyncRequest source;

   CallbackAdapter(SocketHandle.AsyncRequest source, SocketHandle.AsyncRequest target) {
      this.source = source;
      this.target = target;
   }

   @Override
   public void invoke(Object state) {
      SocketHandle.AsyncRequest.handleCallback(this.target, state);
   }
}
