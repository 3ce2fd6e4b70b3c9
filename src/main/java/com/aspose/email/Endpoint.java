package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.certificates.CertificateChain;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.net.CertificateValidationRegistry;
import com.aspose.email.internal.net.HostEntry;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.network.Dns;
import com.aspose.email.internal.network.IPEndPoint;
import com.aspose.email.internal.security.CertificateValidationHandler;
import com.aspose.email.internal.sockets.SocketHandle;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.SocketException;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

/// <summary>
/// Connection state associated with a server host.
/// </summary>
class Endpoint{
	private static final AsyncCallback connectCallback;
	static
	{
		CertificateValidationRegistry.register(new DefaultConnectionFilter());
		connectCallback = new ConnectCallback();
	}
	
	public static boolean acceptConnection(Object certificate, CertificateData chain, CertificateChain sslPolicyErrors, int rootCertificate)
	{
		return rootCertificate == 0;
	}
	
    //Server host name or literal address.
    private final String host;
    //Remote TCP port.
    private final int port;
    //Addresses resolved for the host.
    private NetAddress[] addresses;
    //Offset of the last address that connected.
    private int addressIndex;
    //Preferred address confirmed reachable.
    private boolean indexValid;
    //Address list must be resolved again.
    private boolean addressesStale;
    //Time of the last resolve attempt.
    private DateTime lastResolve = new DateTime();
    //True when every resolved address is valid or listed by the provider loader.
    private boolean allAddressesKnown;
    //Certificate data captured from the connection filter.
    private Object connectionState;
    //Per-connection address mapping callback.
    private NetworkConnection addressMapper;
    //Creates endpoint state for a host and port.
    public Endpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    //Validates a server certificate after capturing its data.
    final boolean filterConnection(Object certificate, CertificateData chain, CertificateChain sslPolicyErrors, int rootCertificate)
{
        //first, capture the certificate data
        captureState(chain);
        //without a registered filter, accept only when there are no errors
        if (CertificateValidationRegistry.current() == null)
        {
            return rootCertificate == 0;
        }
        else
        {
            //otherwise, invoke the registered filter
            return CertificateValidationRegistry.current().invoke(certificate, chain, sslPolicyErrors, rootCertificate);
        }
    }

    //Creates a certificate validation callback bound to this endpoint.
    final CertificateValidationHandler createFilter(LazyInitStream stream, Object state)
    {
    	return new BoundConnectionFilter(this);
    }
    
    final void captureState(CertificateData chain)
    {
        if (chain != null)
            connectionState = chain.getData();
        else
            connectionState = null;
    }

    //Connects to the server, or starts an asynchronous connection when an operation is requested.
    final SocketHandle connect(ReadBufferStream readBuffer, Object state, boolean captureState, NetAddress[] remoteAddress, SocketHandle[] pIPv4Stream, SocketHandle[] pIPv6Stream, int timeout)
{
        SocketHandle sslStream = null;
        SocketHandle sslStream1 = null;
        try
        {
            remoteAddress[0] = null;
            if (SocketHandle.supportsIPv4())
            {
                sslStream = new SocketHandle(2, 1, 6);
            }
            if (SocketHandle.supportsIPv6())
            {
                sslStream1 = new SocketHandle(23, 1, 6);
            }
            NetworkConnection socketAddressTranslator;
            if ((socketAddressTranslator = TypeCast.asType(state, NetworkConnection.class)) != null)
            {
                addressMapper = socketAddressTranslator;
            }
            pIPv4Stream[0] = sslStream;
            pIPv6Stream[0] = sslStream1;
            PendingOperation operation = null;
            if (captureState)
                operation = new PendingOperation(this, readBuffer, state, sslStream, sslStream1);
            SocketHandle[] connected = {null};
            RuntimeException[] errors = {null};
            int connectionError = tryConnect(sslStream, sslStream1, connected, remoteAddress, operation, timeout, errors);
            SocketHandle connectedSocket = connected[0];
            RuntimeException localException = errors[0];
            //13: the attempt continues asynchronously on these sockets, so they stay open for completeAsync
            if (connectionError == 13)
            {
                return null;
            }
            if (connectionError != 0)
            {
                throw new IOException(EnumExtensions.toString(TypeRegistry.class, connectionError), localException);
            }
            if (connectedSocket == null)
            {
                throw new IOException("Unable to create a transport connection.");
            }
            releaseUnused(sslStream, sslStream1, connectedSocket);
            return connectedSocket;
        }
        catch (Throwable exp)
        {
            closeBoth(sslStream, sslStream1);
            if (exp instanceof RuntimeException)
            {
                throw (RuntimeException) exp;
            }
            throw new RuntimeException(exp);
        }
    }

    //Closes the socket of the other address family than the connected one.
    private void releaseUnused(SocketHandle sslStream, SocketHandle sslStream1, SocketHandle connectedSocket)
{
        if (connectedSocket.getAddressFamily() == 2)
        {
            if (sslStream1 != null)
            {
                sslStream1.close();
            }
        }
        else if (sslStream != null)
        {
            sslStream.close();
        }
    }

    //Closes the IPv4 and IPv6 sockets used by a connection attempt.
    private void closeBoth(SocketHandle sslStream, SocketHandle sslStream1)
{
        if (sslStream1 != null)
        {
            sslStream1.close();
        }
        if (sslStream != null)
        {
            sslStream.close();
        }
    }

    private int tryConnect(SocketHandle sslStream, SocketHandle sslStream1, SocketHandle[] sslStream2, NetAddress[] remoteAddress, PendingOperation operation, int timeout, RuntimeException[] localException)
{
        return connectAttempts(false, sslStream, sslStream1, sslStream2, remoteAddress, operation, null, timeout, localException);
    }

    //Connects to addresses of the server, trying each in turn, until there is a successful connection, or all addresses have been attempted.
    private int connectAttempts(boolean repeatable, SocketHandle sslStream, SocketHandle sslStream1, SocketHandle[] sslStream2, NetAddress[] remoteAddress, PendingOperation operation, IAsyncResult result, int timeout, RuntimeException[] localException)
{
        localException[0] = null;
        boolean needResolve = false;
        NetAddress[] addresses = null;
        for (int retry = 0; retry < 2; retry++)
        {
            int pendingCount = 0;
            int offset;
            if (result == null)
            {
                //need to resolve all addresses
                int[] offsetRef = {0};
                boolean[] needResolveRef = {needResolve};
                addresses = resolveAddresses(offsetRef, addresses, needResolveRef);
                offset = offsetRef[0];
                needResolve = needResolveRef[0];
                if (addresses == null || addresses.length == 0 || needResolve)
                    break;
            }
            else
            {
                //complete in progress connection
                addresses = operation.buffers;
                offset = operation.offset;
                pendingCount = operation.pendingCount;
                retry = operation.completed;
            }
            if (timeout > 0 && (timeout /= addresses.length) == 0)
                timeout = 1;
            //scan address list
            while (pendingCount < addresses.length)
            {
                NetAddress address = addresses[offset];
                try
                {
                    //connect with endpoint
                    IPEndPoint endPoint = new IPEndPoint(address, port);
                    SocketHandle oSmtpSocket = endPoint.getAddress().getAddressFamily() == 2 ? sslStream : sslStream1;
                    oSmtpSocket.setSendTimeout(timeout);
                    oSmtpSocket.setReceiveTimeout(timeout);
                    if(addressMapper != null && addressMapper.getSettings() != null && addressMapper.getSettings().bindEndPointHandler != null)
                    {
                    	try
	                    {
	                    	InetSocketAddress remoteEndPoint = new InetSocketAddress(InetAddress.getByAddress(endPoint.getAddress().getAddressBytes()), endPoint.getPort());
		                    InetSocketAddress mappedEndPoint;
		                    if((mappedEndPoint = addressMapper.getSettings().bindEndPointHandler.invoke(remoteEndPoint)) != null) 
		                    {
		                    	oSmtpSocket.setRemoteAddress(new IPEndPoint(new NetAddress(mappedEndPoint.getAddress().getAddress()), mappedEndPoint.getPort()));
		                    }
	                    }
	                    catch(UnknownHostException e)
	                    {
	                    	//the address is used without mapping
	                    }
                    }
                    if (operation != null)
                    {
                        if (result == null)
                        {
                            operation.buffers = addresses;
                            operation.offset = offset;
                            operation.pendingCount = pendingCount;
                            operation.completed = retry;
                            operation.repeatable = repeatable;
                            oSmtpSocket.beginConnect(endPoint, connectCallback, operation);
                            return 13;
                        }
                        else
                        {
                            IAsyncResult async = result;
                            result = null;
                            oSmtpSocket.endConnect(async);
                        }
                    }
                    else
                    {
                        oSmtpSocket.connect(endPoint);
                    }
                    sslStream2[0] = oSmtpSocket;
                    remoteAddress[0] = address;
                    localException[0] = null;
                    markUsed(addresses, offset);
                    return 0;
                }
                catch (com.aspose.email.system.exceptions.ObjectDisposedException oex)
				{
					return 6;
				}
                catch (RuntimeException exp)
                {
                    if (ProviderLoader.isFatal(exp))
                        throw exp;
                    localException[0] = exp;
                    // try again with other address
                    repeatable = true;
                    offset++;
                    if (offset >= addresses.length)
                        offset = 0;
                    pendingCount++;
                }
            }
        }
	    markStale(addresses);
	    return !repeatable && needResolve ? 14 : 2;
    }

    //Marks the address list as stale if it is still current.
    private void markStale(NetAddress[] addresses)
{
        if (addresses == this.addresses)
        {
            synchronized (this) {
	            if (addresses == this.addresses)
	            {
	                addressesStale = true;
	            }
			}
        }
    }

    //Saves the successful address offset in the current address list.
    private void markUsed(NetAddress[] addresses, int offset)
{
        if (addresses == this.addresses && (addressIndex != offset || !indexValid))
        {
            synchronized (this) {
	            if (addresses == this.addresses)
	            {
	                addressIndex = offset;
	                indexValid = true;
	            }
             }
        }
    }

    //Completes an asynchronous connection attempt.
    static void completeAsync(IAsyncResult result)
{
        PendingOperation asyncResult = (PendingOperation) result.getAsyncState();
        SocketHandle socket = null;
        NetAddress address = null;
        com.aspose.email.system.exceptions.Exception localException = null;
        int error = 2;
        try
        {
            //try to complete other addresses
            SocketHandle[] sockets = {null};
            NetAddress[] addresses = {null};
            RuntimeException[] errors = {null};
            error = asyncResult.endPoint.connectAttempts(asyncResult.repeatable, asyncResult.readWaiter, asyncResult.writeWaiter, sockets, addresses, asyncResult, result, 300000, errors);
            socket = sockets[0];
            address = addresses[0];
        }
        catch (SocketException exp)
        {
            localException = exp;
		}        
        catch (com.aspose.email.system.exceptions.ObjectDisposedException exp)
        {
            localException = exp;
        }
        if (error == 13)
        {
            //connection will continue
            return;
        }
        if (error == 0)
        {
            //connected
            try
            {
                //release unused sockets
                asyncResult.endPoint.releaseUnused(asyncResult.readWaiter, asyncResult.writeWaiter, socket);
            }
            catch (SocketException exp)
            {
                localException = exp;
            }            
            catch (com.aspose.email.system.exceptions.ObjectDisposedException exp)
            {
                localException = exp;
            }
        }
        else
        {
            //end state with some error
            localException = new AsposeException();
        }
        //tell client about changes
        try
        {
            asyncResult.connection.complete(asyncResult.state, localException, socket, address);
        }
        catch (RuntimeException exp)
        {
            if (socket == null)
            {
                throw exp;
            }
        }
    }

    //Checks whether the cached address list is too old to be reused.
    private boolean isResolveExpired()
{
        if (DateTime.op_LessThan(DateTime.op_Addition(lastResolve, new TimeSpan(0, 0, 0, 0, 1000)), DateTime.getUtcNow()))
        {
            return true;
        }
        return false;
    }

    //Installs the addresses reported by the latest lookup.
    private void applyResolved(HostEntry result)
{
        allAddressesKnown = allAddressesKnown(result.getAddresses());
        addresses = result.getAddresses();
    }

    //Checks that every address is valid or listed by the provider loader.
    private static boolean allAddressesKnown(NetAddress[] addresses)
{
		NetAddress[] providers = null;
    	try {
        	providers = ProviderLoader.getProviders();
        }
        catch (RuntimeException exp)
        {
            if (ProviderLoader.isFatal(exp))
                throw exp;
        }
        int i = 0;
        for (; i < addresses.length; i++)
        {
            if (NetAddress.isLoopback(addresses[i]))
            {
                continue;
            }
            else if (providers == null)
            {
                break;
            }
            else
            {
                //look the address up in the provider list
                int j = 0;
                for (; j < providers.length; j++)
                {
                    if (addresses[i].equals(providers[j]))
                        break;
                }
                if (j >= providers.length)
                    break;
            }
        }
        if (i == addresses.length)
        {
            return true;
        }
        return false;
    }

    //Resolves and selects the next address for the endpoint.
    private NetAddress[] resolveAddresses(int[] offset, NetAddress[] addressList, boolean[] needResolve)
{
        HostEntry resolve = null;
        offset[0] = 0;
        boolean doResolve = false;
        boolean fromHost = false;
        needResolve[0] = false;
        synchronized (this) {
            //ok, someone else locked and updated addresses while we waited?
            if (addressList != null && !indexValid && !addressesStale && addressList == addresses)
            {
                //address has been already updated
                return null;
            }
            //address metadata expired?
            if (addresses == null || addressesStale || addressList == addresses || isResolveExpired())
            {
                addressIndex = 0;
                indexValid = false;
                addressesStale = false;
                DateTime.getUtcNow().CloneTo(lastResolve);
                doResolve = true;
            }
        }
        if (doResolve)
        {
            try
            {
            	NetAddress[] val = new NetAddress[1];
                val[0] = null;
                NetAddress.tryParse(host, val);
                NetAddress address;
                if ((address = val[0]) == null)
                {
                    //all addresses
                    resolve = Dns.resolve(host);
                    fromHost = needResolve[0];
                }
                else
                {
                    //use direct address passed
                    resolve = new HostEntry();
                    resolve.setAddresses(new NetAddress[] { address });
                }
            }
            catch (RuntimeException exp)
            {
                if (ProviderLoader.isFatal(exp))
                    throw exp;
                fromHost = true;
            }
        }
        synchronized (this) {
	        if (doResolve)
	        {
	            addresses = null;
	            if (!fromHost)
	            {
	                if (resolve != null)
	                {
	                    if (resolve.getAddresses() != null && resolve.getAddresses().length > 0)
	                    {
	                        applyResolved(resolve);
	                    }
	                }
	            }
	        }
	        //return the current list with the preferred start offset
	        if (addresses != null && addresses.length > 0)
	        {
	            offset[0] = addressIndex;
	            return addresses;
	        }
	        else
	        {
	            return null;
	        }
        }
    }

    //Gets the host name or literal address for the endpoint.
    final String getHost()
    {
        return host;
    }

}
