package com.aspose.email.internal.network;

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
}
