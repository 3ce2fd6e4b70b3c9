/*
 * Action that holds an async request and its worker; running it calls the worker's complete().
 */
package com.aspose.email.internal.sockets;

class InvokeFourthAction extends SocketHandle.Action {
   final SocketHandle.Worker handler;
   final SocketHandle.AsyncRequest owner;

   InvokeFourthAction(SocketHandle.AsyncRequest owner, SocketHandle.Worker handler) {
      this.owner = owner;
      this.handler = handler;
   }

   @Override
   public void invoke() {
      this.handler.complete();
   }
}
