/*
 * Action that holds an async request and its worker; running it calls the worker's finish().
 */
package com.aspose.email.internal.sockets;

class InvokeThirdAction extends SocketHandle.Action {
   final SocketHandle.Worker handler;
   final SocketHandle.AsyncRequest owner;

   InvokeThirdAction(SocketHandle.AsyncRequest owner, SocketHandle.Worker handler) {
      this.owner = owner;
      this.handler = handler;
   }

   @Override
   public void invoke() {
      this.handler.finish();
   }
}
