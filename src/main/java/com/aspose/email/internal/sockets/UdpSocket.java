/*
 * Datagram socket on a SocketHandle whose family is fixed at construction. It receives and sends
 * single datagrams and tracks disposal. receiveFrom returns each datagram trimmed to its length
 * together with the sender. send enforces the rule for connected sockets and goes through sendTo,
 * which retries once after setting a socket option when access is denied. receiveFrom and send
 * check the disposed flag first.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.network.EndPoint;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.network.IPEndPoint;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.exceptions.SocketException;

public class UdpSocket implements IDisposable {
    private boolean disposed;
    private boolean connected;
    private SocketHandle socketHandle;
    private int family;

    public UdpSocket() {
        this(2, false);
    }

    /**
     * Only families 2 and 23 are accepted; anything else throws ArgumentException before a handle
     * exists. The handle is created unbound.
     */
    public UdpSocket(int addressFamily, boolean useIPv6) {
        this.disposed = false;
        this.connected = false;
        this.family = 2;
        if (addressFamily == 2 || addressFamily == 23) {
            this.family = addressFamily;
            this.createHandle((EndPoint) null);
        } else {
            throw new ArgumentException("Family must be InterNetwork or InterNetworkV6", "family");
        }
    }

    /**
     * Closes and replaces any existing handle, and binds only when a local end point is given.
     */
    private void createHandle(EndPoint localEndPoint) {
        if (this.socketHandle != null) {
            this.socketHandle.close();
            this.socketHandle = null;
        }

        this.socketHandle = new SocketHandle(this.family, 2, 17);
        if (localEndPoint != null) {
            this.socketHandle.bind(localEndPoint);
        }

    }

    public byte[] receiveFrom(IPEndPoint[] remoteEP) {
        this.checkDisposed();
        // The receive buffer is 65536 bytes and is trimmed afterwards to the bytes actually
        // received.
        byte[] buffer = new byte[65536];
        IPEndPoint anyEndPoint = new IPEndPoint(NetAddress.ANY, 0);
        // The handle's receiveFrom gets this single-element array, and whatever element 0 holds
        // afterwards is reported as the sender.
        EndPoint[] endPoints = new EndPoint[]{anyEndPoint};
        int received = this.socketHandle.receiveFrom(buffer, endPoints);
        EndPoint sender = endPoints[0];
        // Example: a 512-byte datagram yields a new 512-byte array, while a full 65536-byte read
        // returns the buffer unchanged.
        if (received < Array.boxing(buffer).getLength()) {
            buffer = this.copyBytes(buffer, received);
        }

        // remoteEP acts as an output parameter and must have at least one element; a sender that
        // is not an IPEndPoint fails this cast.
        remoteEP[0] = (IPEndPoint)sender;
        return buffer;
    }

    private int sendTo(byte[] datagram, int length, IPEndPoint endPoint) {
        try {
            // With a null end point the handle's send is used; otherwise the datagram goes to the
            // given end point. Either way, only the first length bytes from offset 0 are sent.
            return endPoint == null?this.socketHandle.send(datagram, 0, length, 0):this.socketHandle.sendTo(datagram, 0, length, 0, endPoint);
        } catch (SocketException ex) {
            // Access denied: enable broadcasting and try once more.
            if (ex.getErrorCode() == 10013) {
                this.socketHandle.setSocketOption(65535, 32, 1);
                // Only one retry is made; a second failure propagates to the caller.
                return endPoint == null?this.socketHandle.send(datagram, 0, length, 0):this.socketHandle.sendTo(datagram, 0, length, 0, endPoint);
            } else {
                throw ex;
            }
        }
    }

    public int send(byte[] datagram, int length, IPEndPoint endPoint) {
        this.checkDisposed();
        if (datagram == null) {
            throw new ArgumentNullException("dgram is null");
        } else {
            // While connected, an explicit destination is refused, and the datagram goes through
            // send instead of sendTo.
            if (this.connected) {
                if (endPoint != null) {
                    throw new InvalidOperationException(StringFormatter.concat(new String[]{"Cannot send packets to an ", "arbitrary host while connected."}));
                }

                endPoint = null;
            }

            return this.sendTo(datagram, length, endPoint);
        }
    }

    private byte[] copyBytes(byte[] source, int length) {
        byte[] result = new byte[length];
        // Copies the first length bytes into a new array of exactly that size.
        ArrayCopier.copy(Array.boxing(source), 0, Array.boxing(result), 0, length);
        return result;
    }

    public SocketHandle getHandle() {
        // Returns null after dispose(true).
        return this.socketHandle;
    }

    @Override
    public void dispose() {
        this.dispose(true);
        GC.suppressFinalize(this);
    }

    protected void dispose(boolean disposing) {
        if (!this.disposed) {
            this.disposed = true;
            // Only an explicit dispose closes the handle; the finalizer path just marks the socket
            // disposed.
            if (disposing) {
                if (this.socketHandle != null) {
                    this.socketHandle.close();
                }

                this.socketHandle = null;
            }

        }
    }

    @Override
    protected void finalize() throws Throwable {
        this.dispose(false);
        super.finalize();
    }

    private void checkDisposed() {
        if (this.disposed) {
            throw new ObjectDisposedException(ObjectHelper.typeOf(this).getFullName());
        }
    }
}
