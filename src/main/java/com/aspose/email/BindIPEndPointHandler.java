package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

import java.net.InetSocketAddress;

/**
 * <p>Chooses the remote end point a connection of a mail client is opened to.</p>
 */
public abstract class BindIPEndPointHandler extends MulticastDelegate
{
    /**
     * <p>Gets the end point to connect to in place of the given one.</p>
     *
     * @param remoteEndPoint The end point resolved for the server.
     * @return The end point to use, or null to use the resolved one.
     */
    public abstract InetSocketAddress invoke(InetSocketAddress remoteEndPoint);
}
