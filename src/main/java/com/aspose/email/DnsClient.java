package com.aspose.email;

import com.aspose.email.internal.net.HostEntry;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.network.Dns;
import com.aspose.email.internal.network.EndPoint;
import com.aspose.email.internal.network.IPEndPoint;
import com.aspose.email.internal.sockets.SocketHandle;
import com.aspose.email.system.exceptions.FormatException;

import java.util.ArrayList;
import java.util.List;

import sun.net.dns.ResolverConfiguration;

class DnsClient
{
    public DnsClient()
    {
    }

    private static List nameServerCache;

    private String[] servers;
    private int timeoutMillis = 6000;
    private ArchiveFile response;
    private RuntimeException lastError;
    private int port = 53;

    /**
     Sends a single message to the name server(s).

     @param entry An ArchiveEntry holding the message to send.
     */
    public final boolean send(ArchiveEntry entry)
    {
        if (entry == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        return sendRequest(new ArchiveFile(entry));
    }

    private IPEndPoint buildEndpoint(String host, int port)
    {
        NetAddress hostAddr = null;

        // Check if specified host is ip.
        try
        {
            hostAddr = NetAddress.parse(host);
        }
        // Looks like specified host is not in ip address format. So try to resolve host to ip
        catch (FormatException e)
        {
            HostEntry mxInfo;
            if ((mxInfo = Dns.getHostEntry(host)) != null && mxInfo.getAddresses().length > 0)
            {
                hostAddr = mxInfo.getAddresses()[0];
            }
        }

        return new IPEndPoint(hostAddr, port);
    }

    private byte[] sendToServer(byte[] buffer, String server)
    {
        SocketHandle udpClient;

        try
        {
            IPEndPoint serverEndPoint = buildEndpoint(server, port);
            // a datagram (2) socket over UDP (17)
            udpClient = new SocketHandle(serverEndPoint.getAddressFamily(), 2, 17);
            try
            {
                // send the request
                udpClient.setReceiveTimeout(timeoutMillis);
                udpClient.sendTo(buffer, 0, buffer.length, 0, serverEndPoint);
                // receive the response
                IPEndPoint endPoint = new IPEndPoint(NetAddress.ANY, 0);
                byte[] datagram = new byte[65535];
                int received = udpClient.receiveFrom(datagram, new EndPoint[] { endPoint });
                byte[] response = new byte[received];
                System.arraycopy(datagram, 0, response, 0, received);
                return response;
            }
            finally
            {
                udpClient.dispose();
            }
        }
        catch (RuntimeException ex)
        {
            throw new DnsClientException(StringDecoder.decode(new byte[]{}), ex);
        }
    }

    /**
     Sends a request to the name servers.

     @param request An ArchiveFile holding the request to send.
     */
    public final boolean sendRequest(ArchiveFile request)
    {
        if (request == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (request.getEntries() == null || request.getEntries().size() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        try
        {
            this.lastError = null;

            if (getServers() == null || getServers().length == 0)
            {
                throw new DnsClientException(StringDecoder.decode(new byte[]{}));
            }

            byte[] requestBytes = request.toBytes();
            String[] tempServers = getServers();
            for (int i = 0, tempLength = tempServers.length; i < tempLength; i++)
            {
                String server = tempServers[i];
                try
                {
                    byte[] bytes = sendToServer(requestBytes, server);
                    if (bytes != null && bytes.length > 0)
                    {
                        this.response = ArchiveFile
                                .read(bytes, 0, bytes.length);
                        if ((this.response.getRecordCount() & 0xffff) > 0)
                        {
                            return true;
                        }
                    }
                }
                catch (RuntimeException ex)
                {
                    this.lastError = ex;
                }
            }
            return false;
        }
        catch(RuntimeException ex)
        {
            this.lastError = ex;
            return false;
        }
    }

    /**
     Enumerates the DNS name servers tracked by the operating system.

     @return A string array containing the name servers.
     */
    public static String[] getSystemNameServers()
    {
        try
        {
            if (nameServerCache == null)
            {
                nameServerCache = ResolverConfiguration.open().nameservers();
            }
            if (nameServerCache.size() > 0)
            {
                return (String[]) nameServerCache.toArray(new String[0]);
            }
        }
        catch (Throwable ex)
        {
            nameServerCache = new ArrayList();
        }
        return new String[] { };
    }

    /**
     Gets an array of hostnames or IP addresses identifying the DnsClient's server or servers.

     @return A string array containing the names or IP addresses of the DnsClient's servers.
     */
    public final String[] getServers()
    {
        if ((this.servers == null || this.servers.length <= 0))
        {
            this.servers = getSystemNameServers();
        }
        return this.servers;
    }

    public final void setServers(String[] value)
    {
        this.servers = value;
    }

    public final void setTimeout(int value)
    {
        this.timeoutMillis = value;
    }

    /**
     Gets the response message.

     @return An ArchiveFile holding the response message.
     */
    public final ArchiveFile getResponse()
    {
        return this.response;
    }
}
