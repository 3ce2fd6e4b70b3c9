/*
 * Action that, when run, calls complete() on its stored worker.
 */
package com.aspose.email.internal.sockets;

class InvokeFifthAction extends SocketHandle.Action {
   final SocketHandle.Worker handler;

   InvokeFifthAction(SocketHandle.Worker handler) {
      this.handler = handler;
   }

   @Override
   public void invoke() {
      this.handler.complete();
   }
}
