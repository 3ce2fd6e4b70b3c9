/*
 * Registers the six SocketOptions names with their flag values in the shared Enum registry, so
 * each option can be looked up by name; SocketOptions creates it in its static initializer.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.system.Enum;

final class SocketOptionRegistrar extends Enum.SimpleEnum {
   SocketOptionRegistrar(Class enumType, Class valueType) {
      super(enumType, valueType);
      this.addConstant("LingerState", SocketOptions.LingerState);
      this.addConstant("NoDelay", SocketOptions.NoDelay);
      this.addConstant("ReceiveBufferSize", SocketOptions.ReceiveBufferSize);
      this.addConstant("ReceiveTimeout", SocketOptions.ReceiveTimeout);
      this.addConstant("SendBufferSize", SocketOptions.SendBufferSize);
      this.addConstant("SendTimeout", SocketOptions.SendTimeout);
   }
}
