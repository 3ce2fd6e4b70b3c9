package com.aspose.email.internal.net;

import com.aspose.email.internal.sockets.SocketHandle;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

public class SocketFactory
{
    // Returns null and sets errorCode[0] when the family/type/protocol combination is not supported.
    public static NetSocket create(int addressFamily, int socketType, int protocol, int[] errorCode)
    {            
        if (addressFamily == 2 &&
            (socketType == 1 || socketType == -1) &&
            (protocol == 6 || protocol == -1 || protocol == 0))
        {
            errorCode[0] = 0;
            return (new TcpSocket());
        }
        if (addressFamily == 2 &&
                socketType == 2 &&
                protocol == 17)
        {
            errorCode[0] = 0;
            return (new UdpSocket());
        }
        errorCode[0] = 10044;
        return null;
    }


    /**
     * Cancels every key on the selector before closing it, so each registered channel is
     * deregistered. The attachment of each key must be a SocketHandle, or the cast throws.
     */
    static void closeSelector(Selector selector)
    {
        for (SelectionKey key : selector.keys())
        {
            SocketHandle socketChannel = (SocketHandle)key.attachment();
            key.cancel();
            try
            {
                if (socketChannel.isBlocking())
                    socketChannel.setBlocking(true);
            }
            catch (RuntimeException e)
            {
            }
        }

        try
        {
            // Close failures are ignored so a selector that is already broken cannot stop the
            // caller from returning its result.
            selector.close();
        }
        catch (Exception ex)
        {
        }
    }
}
