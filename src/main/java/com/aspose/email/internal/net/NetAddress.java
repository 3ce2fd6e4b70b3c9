/*
 * Holds a 4-byte IPv4 or 16-byte IPv6 address plus an IPv6 scope id, converting to and from
 * java.net.InetAddress. parse and tryParse turn text into an address: dotted IPv4 is checked by
 * hand, and anything with a colon goes to InetAddress. toString writes the address back out. For
 * IPv6 it compresses the longest run of zero groups. The byte array is copied on the way in and on
 * the way out, so instances are never changed after construction.
 */
package com.aspose.email.internal.net;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * An IPv4 or IPv6 address (the counterpart of .NET's IPAddress), over java.net.InetAddress.
 */
public class NetAddress {
	/** AddressFamily.InterNetwork. */
	public static final int INTER_NETWORK = 2;
	/** AddressFamily.InterNetworkV6. */
	public static final int INTER_NETWORK_V6 = 23;

	public static final NetAddress ANY = new NetAddress(new byte[] { 0, 0, 0, 0 });
	public static final NetAddress LOOPBACK = new NetAddress(new byte[] { 127, 0, 0, 1 });
	public static final NetAddress BROADCAST = new NetAddress(new byte[] { -1, -1, -1, -1 });
	public static final NetAddress NONE = BROADCAST;
	/**
	 * Sixteen zero bytes, the IPv6 unspecified address; IPV6_NONE is the same instance.
	 */
	public static final NetAddress IPV6_ANY = new NetAddress(new byte[16], 0L);
	public static final NetAddress IPV6_LOOPBACK = new NetAddress(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 }, 0L);
	public static final NetAddress IPV6_NONE = IPV6_ANY;

	private final byte[] bytes;
	private final long scopeId;

	/** An IPv4 address (4 bytes) or an IPv6 address (16 bytes, scope 0). */
	public NetAddress(byte[] address) {
		this(address, 0L);
	}

	/** An IPv6 address with its scope id. */
	public NetAddress(byte[] address, long scopeId) {
		if (address == null) {
			throw new ArgumentNullException("address");
		}
		if (address.length != 4 && address.length != 16) {
			throw new com.aspose.email.system.exceptions.ArgumentException("An invalid IP address was specified.", "address");
		}
		// The array is copied so later changes to the caller's array can't change this address.
		this.bytes = address.clone();
		this.scopeId = scopeId;
	}

	/** An IPv4 address as .NET's long form: the first byte in the lowest 8 bits. */
	public NetAddress(long newAddress) {
		if (newAddress < 0 || newAddress > 0xFFFFFFFFL) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("newAddress");
		}
		this.bytes = new byte[] { (byte) newAddress, (byte) (newAddress >> 8), (byte) (newAddress >> 16), (byte) (newAddress >> 24) };
		this.scopeId = 0L;
	}

	/** Parses dotted IPv4 or textual IPv6 (no host name lookup). */
	public static NetAddress parse(String ipString) {
		NetAddress[] result = new NetAddress[1];
		if (ipString == null) {
			throw new ArgumentNullException("ipString");
		}
		if (!tryParse(ipString, result)) {
			throw new FormatException("An invalid IP address was specified.");
		}
		return result[0];
	}

	public static boolean tryParse(String ipString, NetAddress[] address) {
		// The result goes out through the first element of the array, which is cleared first so a
		// failed parse leaves null.
		address[0] = null;
		if (ipString == null) {
			return false;
		}
		String s = ipString.trim();
		// Brackets are removed, so "[::1]" parses like "::1".
		if (s.startsWith("[") && s.endsWith("]")) {
			s = s.substring(1, s.length() - 1);
		}
		// Only text with a colon goes to InetAddress, so a plain host name is never looked up. It
		// fails the dotted check below instead.
		if (s.indexOf(':') >= 0) {
			try {
				InetAddress a = InetAddress.getByName(s);
				long scope = a instanceof Inet6Address ? ((Inet6Address) a).getScopeId() : 0L;
				address[0] = new NetAddress(a.getAddress(), scope);
				return true;
			} catch (UnknownHostException | SecurityException e) {
				return false;
			}
		}
		// The -1 limit keeps empty trailing parts, so "1.2.3." splits into four parts and fails
		// the empty-part check.
		String[] parts = s.split("\\.", -1);
		if (parts.length != 4) {
			return false;
		}
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			// Each part must be one to three digits, and its value at most 255. "010" is read as
			// decimal 10, while "256" and "1234" are rejected.
			if (parts[i].length() == 0 || parts[i].length() > 3) {
				return false;
			}
			for (int k = 0; k < parts[i].length(); k++) {
				if (!Character.isDigit(parts[i].charAt(k))) {
					return false;
				}
			}
			int v = Integer.parseInt(parts[i]);
			if (v > 255) {
				return false;
			}
			b[i] = (byte) v;
		}
		address[0] = new NetAddress(b);
		return true;
	}

	public static NetAddress fromInetAddress(InetAddress a) {
		long scope = a instanceof Inet6Address ? ((Inet6Address) a).getScopeId() : 0L;
		return new NetAddress(a.getAddress(), scope);
	}

	public InetAddress toInetAddress() {
		try {
			// The scope id is only passed on for IPv6 addresses with a non-zero scope.
			if (bytes.length == 16 && scopeId != 0) {
				return Inet6Address.getByAddress(null, bytes, (int) scopeId);
			}
			return InetAddress.getByAddress(bytes);
		} catch (UnknownHostException e) {
			throw new IllegalStateException(e);
		}
	}

	public byte[] getAddressBytes() {
		return bytes.clone();
	}

	public int getAddressFamily() {
		return bytes.length == 4 ? INTER_NETWORK : INTER_NETWORK_V6;
	}

	public long getScopeId() {
		if (bytes.length == 4) {
			// An IPv4 address has no scope id, so asking for one throws.
			throw new com.aspose.email.system.exceptions.SocketException(10045);
		}
		return scopeId;
	}

	public static boolean isLoopback(NetAddress address) {
		return address.toInetAddress().isLoopbackAddress();
	}

	@Override
	public String toString() {
		if (bytes.length == 4) {
			return (bytes[0] & 0xFF) + "." + (bytes[1] & 0xFF) + "." + (bytes[2] & 0xFF) + "." + (bytes[3] & 0xFF);
		}
		// The JDK's text has its "%scope" suffix removed and is compressed, and then the stored
		// scope id is appended if it is non-zero.
		String text = toInetAddress().getHostAddress();
		int percent = text.indexOf('%');
		if (percent >= 0) {
			text = text.substring(0, percent);
		}
		text = compress(text);
		return scopeId != 0 ? text + "%" + scopeId : text;
	}

	/** The shortest IPv6 text: the longest run of zero groups becomes "::". */
	private static String compress(String full) {
		String[] groups = full.split(":");
		int bestStart = -1;
		int bestLen = 0;
		for (int i = 0; i < groups.length;) {
			if (groups[i].equals("0")) {
				int j = i;
				while (j < groups.length && groups[j].equals("0")) {
					j++;
				}
				if (j - i > bestLen && j - i > 1) {
					bestStart = i;
					bestLen = j - i;
				}
				i = j;
			} else {
				i++;
			}
		}
		if (bestStart < 0) {
			return full;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bestStart; i++) {
			// No colon follows the last group before "::", so a run at index 0 gives "::1" with
			// nothing in front.
			sb.append(groups[i]).append(i + 1 < bestStart ? ":" : "");
		}
		sb.append("::");
		for (int i = bestStart + bestLen; i < groups.length; i++) {
			sb.append(groups[i]).append(i + 1 < groups.length ? ":" : "");
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NetAddress)) {
			return false;
		}
		NetAddress other = (NetAddress) obj;
		// The scope id counts as well, so two IPv6 addresses with the same bytes and different
		// scopes are not equal.
		return Arrays.equals(bytes, other.bytes) && scopeId == other.scopeId;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes) ^ (int) scopeId;
	}
}
