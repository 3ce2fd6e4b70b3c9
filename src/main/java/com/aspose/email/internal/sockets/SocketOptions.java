/*
 * Long flag constants for the socket options that NetworkSocket can hold back until a connection
 * exists. The static block registers their names through SocketOptionRegistrar when the class is
 * first initialized, and the private constructor prevents instances.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Enum;

final class SocketOptions extends Enum {
   public static final long LingerState = TypeCast.castToLong(1, 9);
   public static final long NoDelay = TypeCast.castToLong(2, 9);
   public static final long ReceiveBufferSize = TypeCast.castToLong(4, 9);
   public static final long ReceiveTimeout = TypeCast.castToLong(8, 9);
   public static final long SendBufferSize = TypeCast.castToLong(16, 9);
   public static final long SendTimeout = TypeCast.castToLong(32, 9);

   static {
      Enum.register(new SocketOptionRegistrar(SocketOptions.class, Long.class));
   }

   private SocketOptions() {
   }
}
