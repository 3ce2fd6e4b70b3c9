package com.aspose.email.internal.network;

import com.aspose.email.internal.net.HostEntry;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.SocketException;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host name resolution through the system resolver (the counterpart of .NET's Dns).
 */
public final class Dns {
	private Dns() {
	}

	/** The addresses of a host name; an address in text form resolves to itself. */
	public static NetAddress[] resolveHost(String hostName) {
		if (hostName == null) {
			throw new ArgumentNullException("hostName");
		}
		NetAddress[] literal = new NetAddress[1];
		if (NetAddress.tryParse(hostName, literal)) {
			return literal;
		}
		try {
			InetAddress[] all = InetAddress.getAllByName(hostName);
			NetAddress[] result = new NetAddress[all.length];
			for (int i = 0; i < all.length; i++) {
				result[i] = NetAddress.fromInetAddress(all[i]);
			}
			return result;
		} catch (UnknownHostException e) {
			// WSAHOST_NOT_FOUND
			throw new SocketException(11001, "No such host is known");
		}
	}

	/** Same as resolveHost(String). */
	public static NetAddress[] getHostAddresses(String hostNameOrAddress) {
		return resolveHost(hostNameOrAddress);
	}

	/** The name of the local computer. */
	public static String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return "localhost";
		}
	}

	/**
	 * The name and addresses of a host (Dns.GetHostEntry): an address in text form gives an entry
	 * with that address, named by the reverse lookup when there is one.
	 */
	public static HostEntry getHostEntry(String hostNameOrAddress) {
		if (hostNameOrAddress == null) {
			throw new ArgumentNullException("hostNameOrAddress");
		}
		NetAddress[] literal = new NetAddress[1];
		if (NetAddress.tryParse(hostNameOrAddress, literal)) {
			return new HostEntry(literal[0].toInetAddress().getCanonicalHostName(), literal);
		}
		try {
			InetAddress[] all = InetAddress.getAllByName(hostNameOrAddress);
			NetAddress[] result = new NetAddress[all.length];
			for (int i = 0; i < all.length; i++) {
				result[i] = NetAddress.fromInetAddress(all[i]);
			}
			String name = all.length > 0 ? all[0].getCanonicalHostName() : hostNameOrAddress;
			return new HostEntry(name, result);
		} catch (UnknownHostException e) {
			// WSAHOST_NOT_FOUND
			throw new SocketException(11001, "No such host is known");
		}
	}

	/**
	 * Resolves a host name for a connection without throwing for an unknown host: an address in
	 * text form gives itself, an unknown name gives null.
	 */
	public static HostEntry resolve(String hostName) {
		if (hostName == null) {
			throw new ArgumentNullException("hostName");
		}
		NetAddress[] literal = new NetAddress[1];
		if (NetAddress.tryParse(hostName, literal)) {
			return new HostEntry(hostName, literal);
		}
		try {
			return new HostEntry(hostName, resolveHost(hostName));
		} catch (SocketException e) {
			return null;
		}
	}
}
