/*
 * Holds an IP address and a port kept within 0..65535. The address family comes from the address.
 * The text form brackets IPv6 addresses, and equality compares both address and port.
 */
package com.aspose.email.internal.network;

import com.aspose.email.internal.net.NetAddress;

/**
 * An IP address and port (the counterpart of .NET's IPEndPoint).
 */
public class IPEndPoint extends EndPoint {
	public static final int MIN_PORT = 0;
	public static final int MAX_PORT = 0xFFFF;

	private NetAddress address;
	private int port;

	public IPEndPoint(NetAddress address, int port) {
		if (address == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("address");
		}
		// The port goes through setPort, so the constructor and the setter apply the same range
		// check.
		setPort(port);
		this.address = address;
	}

	/** An IPv4 address given as a number (in network byte order, as .NET's long form). */
	public IPEndPoint(long address, int port) {
		this(new NetAddress(address), port);
	}

	public NetAddress getAddress() {
		return address;
	}

	public void setAddress(NetAddress value) {
		address = value;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int value) {
		if (value < MIN_PORT || value > MAX_PORT) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("port");
		}
		port = value;
	}

	@Override
	public int getAddressFamily() {
		return address.getAddressFamily();
	}

	@Override
	public String toString() {
		String text = address.toString();
		// IPv6 text is bracketed so the port's colon is not read as part of the address: an IPv6
		// text t with port 80 gives [t]:80, an IPv4 text gives t:80.
		return (address.getAddressFamily() == NetAddress.INTER_NETWORK_V6 ? "[" + text + "]" : text) + ":" + port;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof IPEndPoint)) {
			return false;
		}
		IPEndPoint other = (IPEndPoint) obj;
		return other.port == port && other.address.equals(address);
	}

	@Override
	public int hashCode() {
		return address.hashCode() ^ port;
	}
}
