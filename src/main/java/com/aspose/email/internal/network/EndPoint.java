package com.aspose.email.internal.network;

/**
 * A network address a socket binds or connects to (the counterpart of .NET's EndPoint).
 */
public abstract class EndPoint {
	protected EndPoint() {
	}

	/** The AddressFamily (2 InterNetwork, 23 InterNetworkV6). */
	public abstract int getAddressFamily();
}
