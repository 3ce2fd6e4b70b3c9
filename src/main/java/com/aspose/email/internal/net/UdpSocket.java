/*
 * Wraps a java.nio DatagramChannel behind the same NetSocket operations, turning exceptions into
 * integer statuses in errorCode[0], which each operation first resets to 0. Sending and receiving
 * need a connected channel, so a peer must be fixed with connect first, and sendTo reconnects to
 * its target on every call. select opens a fresh Selector per call, and register leaves the
 * channel non-blocking. receive and send then follow the blocking or non-blocking path from the
 * channel's own mode. close nulls both fields, after which most calls report a status.
 */
package com.aspose.email.internal.net;

import com.aspose.email.internal.bytes.ByteArrays;
import com.aspose.email.internal.network.EndPoint;
import com.aspose.email.internal.network.IPEndPoint;
import com.aspose.email.internal.network.SourceAddress;
import com.aspose.email.internal.sockets.SocketHandle;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.UnresolvedAddressException;
import java.nio.channels.UnsupportedAddressTypeException;

// Datagram socket backed by a DatagramChannel; every operation reports its status in errorCode[0] (0 on success).
class UdpSocket implements NetSocket
{
    /**
     * socket is the channel's own adaptor; the two are set together in the constructor and nulled
     * together by close.
     */
    private DatagramSocket socket;
    private DatagramChannel channel;
    private InetSocketAddress localAddress;

    /**
     * An IOException from opening the channel is rethrown unchecked, so construction either yields
     * an open channel or throws.
     */
    public UdpSocket()
    {
        try
        {
            channel = DatagramChannel.open();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        socket = channel.socket();
    }

    /**
     * A closed object hashes to -1; otherwise the hash comes from the socket's string form.
     */
    @Override
    public int hashCode()
    {
        if (socket == null)
            return -1;
        return socket.toString().hashCode();
    }

    /**
     * No blocking flag is kept here; receive and send ask the channel for its current mode
     * instead.
     */
    @Override
    public void setBlocking(boolean value, int[] errorCode)
    {
        errorCode[0] = 0;
        
        if (socket == null)
        {
            errorCode[0] = 10022;
            return;
        }

        try
        {
            channel.configureBlocking(value);
        }
        catch (Exception e)
        {
            errorCode[0] = 10022;
        }
    }

    /**
     * Applies the same checks as the stream socket, with no pending-connect state to test. The
     * address is probed with a stream Socket, so the datagram bind can still fail with 10048 if
     * that port is taken for UDP.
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
        if (socket != null && !socket.isBound() && !socket.isConnected())
        {
            try
            {
                // A temporary socket resolves the concrete local address before the real bind.
                Socket tmpSocket = new Socket();
                tmpSocket.bind(new InetSocketAddress(InetAddress.getByName(ep.getAddress().toString()), ep.getPort()));
                localAddress = (InetSocketAddress)tmpSocket.getLocalSocketAddress();
                tmpSocket.close();
                socket.bind(localAddress);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                errorCode[0] = 10048;
            }
        }
        else
        {
            errorCode[0] = 10022;
        }
    }

    /**
     * Both closes are attempted even if the first fails, and a second close is a no-op with status
     * 0.
     */
    @Override
    public void close(int[] errorCode)
    {
        errorCode[0] = 0;
        
        if (socket != null)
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
     * For datagrams, connect only fixes the peer address locally and sends nothing, so it
     * completes at once and, unlike the stream case, never reports 10035. An existing peer gives
     * 10056.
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
        if (!socket.isConnected() && !channel.isConnected())
        {
            try
            {
                channel.connect(new InetSocketAddress(InetAddress.getByName(ep.getAddress().toString()), ep.getPort()));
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
     * Waits up to the timeout for readiness and returns whether the selector reports the channel
     * ready. The error mode reports false.
     */
    @Override
    public boolean select(int mode, int microsecondsTimeout, SocketHandle socket2, int[] errorCode)
    {
        errorCode[0] = 0;
        Selector selector = null;
        try
        {
            selector = Selector.open();
        }
        catch (IOException e)
        {
            errorCode[0] = 0;
        }

        // A registration failure clears the status and returns true for mode 2 and false
        // otherwise.
        register(selector, mode == 0 ? 0 : 1, socket2, errorCode);
        if (errorCode[0] != 0)
        {
            errorCode[0] = 0;
            SocketFactory.closeSelector(selector);
            if (mode == 2)
                return true;
            return false;
        }

        // Milliseconds for the selector: 2500 microseconds becomes 2, and negative or
        // sub-millisecond timeouts use the two fixed values set here.
        long selTimeout = TypeCast.toLongChecked(1, 9);
        if (microsecondsTimeout < 0)
            selTimeout = TypeCast.toLongChecked(0, 9);
        else if (microsecondsTimeout > 999)
            selTimeout = TypeCast.toLongChecked(microsecondsTimeout / 1000, 9);
        int ready = 0;
        try
        {
            ready = selector.select(selTimeout);
        }
        catch (Exception e)
        {
            errorCode[0] = 10022;
        }
        SocketFactory.closeSelector(selector);
        // The selector is closed before the result is used, which cancels the key; the channel
        // stays non-blocking.
        return mode != 2 && ready > 0;
    }

    /**
     * Mode 0 or below registers for reads and any positive mode for writes; the channel is
     * switched to non-blocking because a selector accepts only non-blocking channels.
     */
    public void register(Selector selector, int mode, SocketHandle socket2, int[] errorCode)
    {
        errorCode[0] = 0;
        try
        {
            int interestSet = SelectionKey.OP_READ;
            if (mode > 0)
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

    /**
     * Requires a connected channel; otherwise the status is 10057 and the count is 0.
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

            if (!channel.isConnected())
            {
                errorCode[0] = 10057;
                return 0;
            }

            // The packet spans size bytes of the buffer from offset.
            DatagramPacket packet = new DatagramPacket(buffer, offset, size);
            DatagramSocket socket = channel.socket();
            // In blocking mode, DatagramSocket.receive is used, so a timeout set by option 4102
            // applies and the packet length becomes the count. In non-blocking mode, channel.read
            // returns 0 when no datagram is waiting. In both paths a datagram longer than size is
            // truncated to size bytes.
            if (channel.isBlocking())
            {
                socket.receive(packet);
                cnt = packet.getLength();
            }
            else
                cnt = channel.read(ByteBuffer.wrap(buffer, offset, size));
            if (cnt < 0)
                cnt = 0;
        }
        catch (Exception e)
        {
            errorCode[0] = 10054;
            cnt = 0;
        }
        // In non-blocking mode a zero count becomes 10035, overriding 10054 from a failed read.
        if (cnt == 0 && !channel.isBlocking())
            errorCode[0] = 10035;
        return cnt;
    }

    /**
     * Delegates to receive and leaves the source-address array untouched; on a connected channel
     * only datagrams from that peer arrive.
     */
    @Override
    public int receiveFrom(byte[] buffer, int offset, int size, int socketFlags, SourceAddress[] lastError, int[] errorCode)
    {
        return receive(buffer, offset, size, socketFlags, errorCode);
    }


    /**
     * A datagram is sent whole or not at all, so the count is size or 0. In non-blocking mode, 0
     * means there was no room to send and is reported as 10035.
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

            if (!channel.isConnected())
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

        if (cnt == 0 && !channel.isBlocking())
            errorCode[0] = 10035;
        return cnt;
    }


    @Override
    public int sendTo(byte[] buffer, int offset, int size, int socketFlags, EndPoint remoteEP, int[] errorCode)
    {
        // The socket is connected to remoteEP first, replacing any earlier peer, so this and every
        // later send go to that peer.
        if (channel.isConnected())
        {
            try
            {
                // A disconnect failure stops the call with 10022 before connect is tried.
                channel.disconnect();
            }
            catch (IOException e)
            {
                errorCode[0] = 10022;
                return 0;
            }
        }
        // send resets the status, so a connect failure shows only through send's own status, 10057
        // when the channel is left unconnected.
        connect(remoteEP, errorCode);
        return send(buffer, offset, size, socketFlags, errorCode);
    }

    /**
     * Applies the same raw-byte rejection and null check as the stream socket. At level 17, name 1
     * returns with status 0 and any other name with 10022, and level 41 returns 10042.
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

        if (socket == null)
        {
            errorCode[0] = 10022;
            return;
        }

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
                 if (socketOptionName != 1)
                {
                    errorCode[0] = 10022;
                }
                return;
            case 41:
                 errorCode[0] = 10042;
                return;
            default:
                break;
        }

        try
        {
            // Only options 4, 4097, 4098 and 4102 apply here; any other name, including name 1 let
            // through by levels 0 and 6, gives 10022.
            if(socketOptionName == 4)
            {
                boolean sand = optionInt != 0;
                if (null != optionValue)
                    sand = TypeCast.castTo(optionValue, int.class).intValue() != 0;
                socket.setReuseAddress(sand);
            }
            else if(socketOptionName == 4097)
            {
                int length = optionInt;
                if (null != optionValue)
                    length = TypeCast.castTo(optionValue, int.class);
                socket.setSendBufferSize(length);
            }
            else if(socketOptionName == 4098)
            {
                int length = optionInt;
                if (null != optionValue)
                    length = TypeCast.castTo(optionValue, int.class);
                socket.setReceiveBufferSize(length);
            }
            else if(socketOptionName == 4102)
            {
                int length = optionInt;
                if (null != optionValue)
                    length = TypeCast.castTo(optionValue, int.class);
                // The timeout affects only the blocking path of receive, which uses
                // DatagramSocket.receive.
                socket.setSoTimeout(length);
            }
            else
                errorCode[0] = 10022;
        }
        catch (Exception exception)
        {
            errorCode[0] = 10022;
        }
    }
}
