/*
 * Wraps a java.nio SocketChannel, or a ServerSocketChannel when serverSocket is set, behind the
 * NetSocket operations. Each Java exception is turned into an integer status in errorCode[0],
 * which every public operation first resets to 0, so callers read it after each call. The
 * constructor opens the channel at once, and close nulls the socket and channel fields, after
 * which most calls report a status instead of acting. select and register share one path: select
 * opens a fresh Selector per call, and register switches the channel to non-blocking and registers
 * it. A pending non-blocking connect is finished either in select or lazily by the next receive or
 * send.
 */
package com.aspose.email.internal.net;

import com.aspose.email.internal.bytes.ByteArrays;
import com.aspose.email.internal.network.EndPoint;
import com.aspose.email.internal.network.IPEndPoint;
import com.aspose.email.internal.network.SourceAddress;
import com.aspose.email.internal.sockets.LingerOption;
import com.aspose.email.internal.sockets.SocketHandle;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.Channels;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.nio.channels.UnsupportedAddressTypeException;

// Stream socket backed by a SocketChannel; every operation reports its status in errorCode[0] (0 on success).
class TcpSocket implements NetSocket
{
    /**
     * When non-null, the server side is active, and the branching methods act on it and
     * serverChannel instead of socket and channel.
     */
    private ServerSocket serverSocket;
    /**
     * Owns socket; the two are set together in the constructor and nulled together by close.
     */
    private SocketChannel channel;
    private Socket socket;
    private ServerSocketChannel serverChannel;
    /**
     * Holds the last client-side mode set through setBlocking; receive and send use it to decide
     * whether a zero count is reported as would-block.
     */
    private boolean blocking = true;
    /**
     * Holds the concrete address resolved in bind, including the port the system picked when the
     * endpoint port was 0.
     */
    private InetSocketAddress localAddress;

    /**
     * An IOException from opening the channel is rethrown unchecked, so construction either yields
     * an open, unconnected channel or throws.
     */
    public TcpSocket()
    {
        try
        {
            channel = SocketChannel.open();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        socket = channel.socket();
    }

    /**
     * Derives the hash from the socket's string form, which for java.net.Socket includes the
     * addresses once connected, so the hash can change over the object's life; a closed object
     * hashes to -1.
     */
    @Override
    public int hashCode()
    {
        if (socket == null && serverSocket == null)
            return -1;
        if (serverSocket != null)
            return serverSocket.toString().hashCode();
        return socket.toString().hashCode();
    }

    /**
     * Only the client branch records the mode in blocking. A configureBlocking failure, for
     * instance asking for blocking mode while the channel is still registered with a selector,
     * yields 10022.
     */
    @Override
    public void setBlocking(boolean value, int[] errorCode)
    {
        errorCode[0] = 0;

        if (socket == null && serverSocket == null)
        {
            errorCode[0] = 10022;
            return;
        }
        
        try
        {
            if (serverSocket != null)
            {
                serverChannel.configureBlocking(value);
            }
            else
            {
                channel.configureBlocking(value);
                blocking = value;
            }
        }
        catch (Exception e)
        {
            errorCode[0] = 10022;
        }
    }

    /**
     * Preconditions: the endpoint must be an IPEndPoint (else 10044), and the socket must be open,
     * unbound, unconnected and without a pending connect (else 10022). Any failure while resolving
     * or binding yields 10048.
     */
    @Override
    public void bind(EndPoint endPoint, int[] errorCode)
    {
        errorCode[0] = 0;
        IPEndPoint ep = TypeCast.asType(endPoint, IPEndPoint.class);
        if (ep == null)
        {
            errorCode[0] = 10044;
            return;
        }
        if (socket != null && !socket.isBound() && !socket.isConnected() && !channel.isConnectionPending())
        {
            try
            {
                // A temporary socket resolves the concrete local address before the real bind.
                Socket tmpSocket = new Socket();
                // The endpoint's address is turned into text and resolved again. With port 0, the
                // temporary bind picks an ephemeral port, say 51000, and the real socket then
                // binds to that same port.
                tmpSocket.bind(new InetSocketAddress(InetAddress.getByName(ep.getAddress().toString()), ep.getPort()));
                localAddress = (InetSocketAddress)tmpSocket.getLocalSocketAddress();
                // The temporary socket is closed before the real bind; otherwise its port would
                // still be held and the bind below would fail.
                tmpSocket.close();
                socket.bind(localAddress);
            }
            catch (Exception e)
            {
                errorCode[0] = 10048;
            }
        }
        else
        {
            errorCode[0] = 10022;
        }
    }

    /**
     * Closes only one side: the server pair if serverSocket is set, otherwise the client pair.
     * Both closes are attempted even if the first fails, and a second close is a no-op with status
     * 0.
     */
    @Override
    public void close(int[] errorCode)
    {
        errorCode[0] = 0;

        if (serverSocket != null)
        {
            try
            {
                serverSocket.close();
            }
            catch (Exception e)
            {
                errorCode[0] = 10022;
            }

            try
            {
                serverChannel.close();
            }
            catch (Exception e)
            {
                errorCode[0] = 10022;
            }

            // Nulling the fields marks the object as closed; the null checks in the other methods
            // rely on it.
            serverSocket = null;
            serverChannel = null;
        }
        else if (socket != null)
        {
            try
            {
                socket.close();
            }
            catch (Exception e)
            {
                errorCode[0] = 10022;
            }

            try
            {
                channel.close();
            }
            catch (Exception e)
            {
                errorCode[0] = 10022;
            }

            socket = null;
            channel = null;
        }
    }

    /**
     * On a non-blocking channel, connect usually returns false and the status becomes 10035. The
     * connection is then completed by select or by the next receive or send calling finishConnect.
     * Each NIO exception maps to its own status, and any other failure, such as an IOException for
     * a refused connection, falls to 10061.
     */
    @Override
    public void connect(EndPoint remoteEP, int[] errorCode)
    {
        errorCode[0] = 0;

        IPEndPoint ep = TypeCast.asType(remoteEP, IPEndPoint.class);
        if (ep == null)
        {
            errorCode[0] = 10044;
            return;
        }
        if (socket == null)
        {
            errorCode[0] = 10022;
            return;
        }
        // A second connect while one is pending or established returns 10056 without touching the
        // channel.
        if (!socket.isConnected() && !channel.isConnectionPending())
        {
            try
            {
                boolean connected = channel.connect(new InetSocketAddress(InetAddress.getByName(ep.getAddress().toString()), ep.getPort()));
                if (!connected)
                    errorCode[0] = 10035;
            }
            catch (AlreadyConnectedException e)
            {
                errorCode[0] = 10056;
            }
            catch (ConnectionPendingException e)
            {
                errorCode[0] = 10036;
            }
            catch (UnresolvedAddressException e)
            {
                errorCode[0] = 10039;
            }
            catch (UnsupportedAddressTypeException e)
            {
                errorCode[0] = 10041;
            }
            catch (AsynchronousCloseException e)
            {
                errorCode[0] = 10004;
            }
            catch (Exception e)
            {
                errorCode[0] = 10061;
            }
        }
        else
        {
            errorCode[0] = 10056;
        }
    }

    /**
     * Mode 0 asks for readability, and any other mode is registered for connect or write
     * readiness. Mode 2 returns true only when a pending connect failed, so it returns false at
     * once when no connect is pending.
     */
    @Override
    public boolean select(int mode, int microsecondsTimeout, SocketHandle socket2, int[] errorCode)
    {
        errorCode[0] = 0;
        if (mode == 2 && !channel.isConnectionPending())
            return false;
        Selector selector = null;
        try
        {
            selector = Selector.open();
        }
        catch (IOException e)
        {
            errorCode[0] = 0;
        }

        // A registration failure is turned into a result rather than an error: the status is
        // cleared and the call returns true for mode 2 and false otherwise.
        register(selector, mode == 0 ? 0 : 1, socket2, errorCode);
        if (errorCode[0] != 0)
        {
            errorCode[0] = 0;
            SocketFactory.closeSelector(selector);
            if (mode == 2)
                return true;
            return false;
        }
        boolean result = false;
        // Selector.select takes milliseconds, so a timeout of 1000 microseconds or more is divided
        // by 1000, for example 2500 becomes 2. Negative and sub-millisecond timeouts use the two
        // fixed values set here instead.
        long selTimeout = TypeCast.toLongChecked(1, 9);
        if (microsecondsTimeout < 0)
            selTimeout = TypeCast.toLongChecked(0, 9);
        else if (microsecondsTimeout > 999)
            selTimeout = TypeCast.toLongChecked(microsecondsTimeout / 1000, 9);
        int cntKeys = 0;
        try
        {
            cntKeys = selector.select(selTimeout);
        }
        catch (Exception e)
        {
            errorCode[0] = 10022;
        }
        // When a key is selected during a pending connect, finishConnect decides the answer:
        // success gives true for modes 0 and 1, while failure or an exception gives true only for
        // mode 2.
        if (cntKeys > 0)
        {
            if (socket != null && channel.isConnectionPending())
            {
                boolean connected = false;
                try
                {
                    connected = channel.finishConnect();
                }
                catch (Exception e)
                {
                }
                if (connected)
                    result = mode != 2;
                else
                    result = mode == 2;
            }
            else
            {
                result = true;
            }
        }
        // Closing the per-call selector cancels the registration, but the channel stays in
        // non-blocking mode afterwards.
        SocketFactory.closeSelector(selector);
        return result;
    }

    /**
     * The server side registers only for accepts and returns without registering for any nonzero
     * mode. The client side registers OP_READ for mode 0 or below; for a positive mode it
     * registers OP_CONNECT while a connect is pending and OP_WRITE otherwise. A selector accepts
     * only non-blocking channels, so the channel is switched here and left that way.
     */
    public void register(Selector selector, int mode, SocketHandle socket2, int[] errorCode)
    {
        errorCode[0] = 0;
        if (serverSocket != null)
        {
            if (mode != 0)
                return;
            try
            {
                if (serverChannel.isBlocking())
                    serverChannel.configureBlocking(false);
                serverChannel.register(selector, SelectionKey.OP_ACCEPT, socket2);
            }
            catch (Exception e)
            {
                errorCode[0] = 10022;
            }
        }
        else
        {
            try
            {
                int interestSet = SelectionKey.OP_READ;
                if (mode > 0)
                    if (channel.isConnectionPending())
                        interestSet = SelectionKey.OP_CONNECT;
                    else
                        interestSet = SelectionKey.OP_WRITE;
                if (channel.isBlocking())
                    channel.configureBlocking(false);
                channel.register(selector, interestSet, socket2);
            }
            catch (Exception e)
            {
                errorCode[0] = 10022;
            }
        }
    }

    /**
     * A pending connect is completed first: if it is not yet finished, the status is 10022 and
     * nothing is read. A socket that never connected gives 10057.
     */
    @Override
    public int receive(byte[] buffer, int offset, int size, int flags, int[] errorCode)
    {
        errorCode[0] = 0;
        if (socket == null)
        {
            errorCode[0] = 10057;
            return 0;
        }
        int cnt = 0;
        try
        {
            if (channel.isConnectionPending())
            {
                boolean ready = channel.finishConnect();
                if (!ready)
                {
                    errorCode[0] = 10022;
                    return 0;
                }
            }
            else if (!channel.isConnected())
            {
                errorCode[0] = 10057;
                return 0;
            }

            ByteBuffer buf = ByteBuffer.wrap(ByteArrays.toByteArray(buffer), offset, size);
            InputStream stream = channel.socket().getInputStream();
            ReadableByteChannel rChannel = Channels.newChannel(stream);
            cnt = rChannel.read(buf);
            // End of stream (-1) is reported as 0 bytes read.
            if (cnt < 0)
                cnt = 0;
        }
        catch (java.net.SocketTimeoutException e)
        {
            // the receive timeout elapsed (WSAETIMEDOUT)
            errorCode[0] = 10060;
            cnt = 0;
        }
        catch (Exception e)
        {
            errorCode[0] = 10054;
            cnt = 0;
        }
        // In non-blocking mode a zero count, whether nothing was ready or the peer closed, becomes
        // 10035, overriding any status set above, including 10054.
        if (cnt == 0 && !blocking)
            errorCode[0] = 10035;
        return cnt;
    }

    /**
     * Delegates to receive without filling the source-address array.
     */
    @Override
    public int receiveFrom(byte[] buffer, int offset, int size, int socketFlags, SourceAddress[] lastError, int[] errorCode)
    {
        return receive(buffer, offset, size, socketFlags, errorCode);
    }

    /**
     * Applies the same connection checks as receive. In non-blocking mode write may take fewer
     * than size bytes, so callers must loop on the returned count.
     */
    @Override
    public int send(byte[] buffer, int offset, int size, int flags, int[] errorCode)
    {
        errorCode[0] = 0;
        if (socket == null)
        {
            errorCode[0] = 10057;
            return 0;
        }

        int cnt = 0;
        try
        {
            if (channel.isConnectionPending())
            {
                boolean ready = channel.finishConnect();
                if (!ready)
                {
                    errorCode[0] = 10022;
                    return 0;
                }
            }
            else if (!channel.isConnected())
            {
                errorCode[0] = 10057;
                return 0;
            }

            ByteBuffer buf = ByteBuffer.wrap(ByteArrays.toByteArray(buffer), offset, size);
            cnt = channel.write(buf);
            if (cnt < 0)
                cnt = 0;
        }
        catch (Exception e)
        {
            errorCode[0] = 10054;
            cnt = 0;
        }

        if (cnt == 0 && !blocking)
            errorCode[0] = 10035;
        return cnt;
    }

    /**
     * remoteEP is not consulted; a stream's peer is fixed by connect, so this call is the same as
     * send.
     */
    @Override
    public int sendTo(byte[] buffer, int offset, int size, int socketFlags, EndPoint remoteEP, int[] errorCode)
    {
        return send(buffer, offset, size, socketFlags, errorCode);
    }

    /**
     * Options passed as raw bytes are not supported and throw after the status is set to -1.
     * Otherwise a level filter runs first, then the option name selects a setter, taking the value
     * from optionValue when it is non-null and from optionInt otherwise.
     */
    @Override
    public void setOption(int socketOptionLevel, int socketOptionName, Object optionValue, byte[] optionValue2, int optionInt, int[] errorCode)
    {
        errorCode[0] = 0;
        if (optionValue2 != null)
        {
            errorCode[0] = -1;
            throw new NotImplementedException();
        }

        if (socket == null && serverSocket == null)
        {
            errorCode[0] = 10022;
            return;
        }

        // Levels 0 and 6 let through only option name 1 (with different statuses for other names).
        // Level 17 always returns, with 10042 for name 1 and 10022 otherwise, level 41 always
        // returns 10042, and any other level passes every name through.
        switch (socketOptionLevel)
        {
            case 0:
                if (socketOptionName != 1)
                {
                    errorCode[0] = 10042;
                    return;
                }
                break;
            case 6:
                if (socketOptionName != 1)
                {
                    errorCode[0] = 10022;
                    return;
                }
                break;
            case 17:
                if (socketOptionName == 1)
                {
                    errorCode[0] = 10042;
                    return;
                }
                errorCode[0] = 10022;
                return;
            case 41:
            {
                errorCode[0] = 10042;
                return;
            }
            default:
                break;
        }
        try
        {
            int ttl;
            int length;
            boolean sand;
            LingerOption linger;
            // Boolean options treat any nonzero int as true, and optionValue wins over optionInt:
            // optionInt 0 with optionValue 1 gives true.
            switch (socketOptionName)
            { 
                case 4:
                    
                    sand = optionInt != 0;
                    if (null != optionValue)
                    {
                        sand = TypeCast.castTo(optionValue, int.class).intValue() != 0;
                    }
        
                    if (serverSocket != null)
                    {
                        serverSocket.setReuseAddress(sand);
                    }
                    else
                    {
                        socket.setReuseAddress(sand);
                    }
                    break;
        
                // The send buffer size and options 1, -129, 256, 8 and 128 act on socket alone,
                // while options 4, 4098 and 4102 use the server socket when one exists.
                case 4097:
                    
                    length = optionInt;
                    if (null != optionValue)
                    {
                        length = TypeCast.castTo(optionValue, int.class);
                    }
        
                    socket.setSendBufferSize(length);
                    break;
        
                case 4098:
                    
                    length = optionInt;
                    if (null != optionValue)
                    {
                        length = TypeCast.castTo(optionValue, int.class);
                    }
        
                    if (serverSocket != null)
                    {
                        serverSocket.setReceiveBufferSize(length);
                    }
                    else
                    {
                        socket.setReceiveBufferSize(length);
                    }
                    break;
        
                case 1:
        
                    sand = optionInt != 0;
                    if (null != optionValue)
                    {
                        sand = TypeCast.castTo(optionValue, int.class).intValue() != 0;
                    }
        
                    socket.setTcpNoDelay(sand);
                    break;
        
                case -129:
        
                    // Disables lingering whatever value was supplied.
                    socket.setSoLinger(false, 0);
                    break;
        
                case 256:
        
                    sand = optionInt != 0;
                    if (null != optionValue)
                    {
                        sand = TypeCast.castTo(optionValue, int.class).intValue() != 0;
                    }
        
                    socket.setOOBInline(sand);
                    break;
        
                case 8:
                    
                    sand = optionInt != 0;
                    if (null != optionValue)
                    {
                        sand = TypeCast.castTo(optionValue, int.class).intValue() != 0;
                    }
        
                    socket.setKeepAlive(sand);
                    break;
        
                case 128:
                    
                    // A value that is not a LingerOption leaves the socket unchanged and gives
                    // 10022.
                    linger = TypeCast.asType(optionValue, LingerOption.class);
                    if (linger != null)
                    {
                        socket.setSoLinger(linger.isEnabled(), linger.getLingerTime());
                    }
                    else
                    {
                        errorCode[0] = 10022;
                    }
                    break;
                
                case 4102:
                    
                    // The value becomes SO_TIMEOUT in milliseconds, where 0 means no timeout;
                    // receive reads through the socket's stream, where this timeout applies and
                    // surfaces as 10060.
                    ttl = optionInt;
                    if (null != optionValue)
                    {
                        ttl = TypeCast.castTo(optionValue, int.class);
                    }
        
                    if (serverSocket != null)
                    {
                        serverSocket.setSoTimeout(ttl);
                    }
                    else
                    {
                        socket.setSoTimeout(ttl);
                    }
                    break;
                
                default:
                    errorCode[0] = 10022;
                    break;
            }
        }
        catch (Exception e)
        {
            // Any exception from the setters, such as a negative buffer size or timeout rejected
            // by java.net, yields 10022.
            errorCode[0] = 10022;
        }
    }

}
