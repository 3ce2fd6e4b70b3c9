/*
 * Wraps a TCP socket handle with deferred option setting and multi-address connect. Each setter
 * writes straight to the handle when it is connected; otherwise it stores the value and sets a bit
 * in pendingOptions, and connect replays the stored values after the handle connects.
 * connect(NetAddress[], int) tries each address in turn on a new handle of that address's family,
 * getStream lazily wraps the handle in a NetworkStream, and dispose closes that stream or, if none
 * was created, the handle. After disposal, connect and getStream throw ObjectDisposedException.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.network.Dns;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.network.IPEndPoint;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.exceptions.SocketException;

public class NetworkSocket implements IDisposable {
   private NetworkStream stream;
   private boolean connected;
   private SocketHandle handle;
   private boolean disposed;
   /**
    * Bit set of SocketOptions flags whose values were stored while unconnected and not yet applied
    * to the handle.
    */
   private long pendingOptions;
   private int receiveTimeout;
   private int sendTimeout;
   private int receiveBufferSize;
   private int sendBufferSize;
   private LingerOption lingerState;
   private boolean noDelay;

   /**
    * Closes any existing handle before making a new one and marks the socket unconnected; only the
    * family varies, the other two arguments are fixed.
    */
   private void createHandle(int family) {
      this.connected = false;
      if (this.handle != null) {
         this.handle.close();
         this.handle = null;
      }

      this.handle = new SocketHandle(family, 1, 6);
   }

   /**
    * Starts with a family-2 handle bound to NetAddress.ANY on port 0.
    */
   public NetworkSocket() {
      this.createHandle(2);
      this.handle.bind(new IPEndPoint(NetAddress.ANY, 0));
   }

   /**
    * All six setters share one pattern: unconnected, the value is stored and its bit set in
    * pendingOptions; connected, it goes straight to the handle. Repeated calls before connect
    * overwrite the stored value, so the last one wins.
    */
   public void setLingerState(LingerOption value) {
      if (!this.handle.isConnected()) {
         this.lingerState = value;
         this.pendingOptions |= SocketOptions.LingerState;
      } else {
         this.handle.setSocketOption(65535, 128, value);
      }
   }

   public void setNoDelay(boolean value) {
      if (!this.handle.isConnected()) {
         this.noDelay = value;
         this.pendingOptions |= SocketOptions.NoDelay;
      } else {
         this.handle.setSocketOption(6, 1, value?1:0);
      }
   }

   public void setReceiveBufferSize(int value) {
      if (!this.handle.isConnected()) {
         this.receiveBufferSize = value;
         this.pendingOptions |= SocketOptions.ReceiveBufferSize;
      } else {
         this.handle.setSocketOption(65535, 4098, value);
      }
   }

   public void setReceiveTimeout(int value) {
      if (!this.handle.isConnected()) {
         this.receiveTimeout = value;
         this.pendingOptions |= SocketOptions.ReceiveTimeout;
      } else {
         this.handle.setSocketOption(65535, 4102, value);
      }
   }

   public void setSendBufferSize(int value) {
      if (!this.handle.isConnected()) {
         this.sendBufferSize = value;
         this.pendingOptions |= SocketOptions.SendBufferSize;
      } else {
         this.handle.setSocketOption(65535, 4097, value);
      }
   }

   public void setSendTimeout(int value) {
      if (!this.handle.isConnected()) {
         this.sendTimeout = value;
         this.pendingOptions |= SocketOptions.SendTimeout;
      } else {
         this.handle.setSocketOption(65535, 4101, value);
      }
   }

   public void close() {
      this.dispose();
   }

   /**
    * Connected state and pending options are applied only if handle.connect returns normally; the
    * disposed check runs in finally, so its exception replaces any thrown by connect.
    */
   public void connect(IPEndPoint endPoint) {
      try {
         this.handle.connect(endPoint);
         this.connected = true;
         if (this.pendingOptions != 0L) {
            this.applyPendingOptions();
         }
      } finally {
         this.checkDisposed();
      }

   }

   // Applies the options that were set before the socket was connected.
   private void applyPendingOptions() {
      // The bit set is cleared before replay, so a setter that still finds the handle unconnected
      // queues its value again instead of losing it.
      long options = this.pendingOptions;
      this.pendingOptions = 0L;
      if ((options & SocketOptions.LingerState) != 0L) {
         this.setLingerState(this.lingerState);
      }

      if ((options & SocketOptions.NoDelay) != 0L) {
         this.setNoDelay(this.noDelay);
      }

      if ((options & SocketOptions.ReceiveBufferSize) != 0L) {
         this.setReceiveBufferSize(this.receiveBufferSize);
      }

      if ((options & SocketOptions.ReceiveTimeout) != 0L) {
         this.setReceiveTimeout(this.receiveTimeout);
      }

      if ((options & SocketOptions.SendBufferSize) != 0L) {
         this.setSendBufferSize(this.sendBufferSize);
      }

      if ((options & SocketOptions.SendTimeout) != 0L) {
         this.setSendTimeout(this.sendTimeout);
      }

   }

   /**
    * Resolves the host name to its addresses and tries them in order through the array overload.
    */
   public void connect(String host, int port) {
      this.connect(Dns.resolveHost(host), port);
   }

   /**
    * Each address gets a fresh handle of its own family; family 2 binds to NetAddress.ANY and
    * family 23 to IPV6_ANY, and any other family throws.
    */
   public void connect(NetAddress[] ipAddresses, int port) {
      this.checkDisposed();
      if(ipAddresses == null) {
         throw new ArgumentNullException("ipAddresses");
      }
      else {

         // An empty array skips the loop and returns without connecting or throwing.
         for(int i = 0; i < Array.boxing(ipAddresses).getLength(); ++i) {
            try {
               NetAddress ip = ipAddresses[i];
               // Wildcard addresses are rejected with a SocketException before any handle is
               // created for them.
               if(ip.equals(NetAddress.ANY) || ip.equals(NetAddress.IPV6_ANY)) {
                  throw new SocketException(10049);
               }

               this.createHandle(ip.getAddressFamily());
               if(ip.getAddressFamily() == 2) {
                  this.handle.bind(new IPEndPoint(NetAddress.ANY, 0));
               } else {
                  if(ip.getAddressFamily() != 23) {
                     throw new NotSupportedException("This method is only valid for sockets in the InterNetwork and InterNetworkV6 families");
                  }

                  this.handle.bind(new IPEndPoint(NetAddress.IPV6_ANY, 0));
               }

               // Options set before connect take effect once the connection succeeds.
               this.connect(new IPEndPoint(ip, port));

               // Stops at the first successful connection; the remaining addresses are not tried.
               return;
            } catch (RuntimeException ex) {
               // On failure the socket is reset to a new, unbound family-2 handle and the next
               // address is tried; only the last address's exception is rethrown. With three
               // addresses where the first two fail, the third is attempted, and if it also fails
               // its exception propagates while the earlier two are dropped.
               this.createHandle(2);
               if(i == Array.boxing(ipAddresses).getLength() - 1) {
                  throw ex;
               }
            }
         }

      }
   }

   @Override
   public void dispose() {
      // Runs the full cleanup, then asks GC to skip finalization so finalize does not repeat it.
      this.dispose(true);
      GC.suppressFinalize(this);
   }

   protected void dispose(boolean disposing) {
      // The disposed flag makes any later call do nothing.
      if(!this.disposed) {
         this.disposed = true;
         if(disposing) {
            NetworkStream currentStream = this.stream;
            this.stream = null;
            // When a stream exists only the stream is closed here; the handle is closed directly
            // only if no stream was ever created.
            if(currentStream != null) {
               currentStream.close();
               this.connected = false;
            } else if(this.handle != null) {
               this.handle.close();
               this.handle = null;
            }
         }

      }
   }

   @Override
   protected void finalize() throws Throwable {
      // From the finalizer only the disposed flag is set; stream and handle are left untouched.
      this.dispose(false);
      super.finalize();
   }

   public NetworkStream getStream() {
      NetworkStream result;
      try {
         // The stream is created on the first call and the same instance is returned afterwards.
         if(this.stream == null) {
            this.stream = new NetworkStream(this.handle, true);
         }

         result = this.stream;
      } finally {
         // Disposal is checked after the stream is obtained, so a disposed socket throws
         // ObjectDisposedException instead of returning it.
         this.checkDisposed();
      }

      return result;
   }

   private void checkDisposed() {
      if(this.disposed) {
         throw new ObjectDisposedException(ObjectHelper.typeOf(this).getFullName());
      }
   }
}
