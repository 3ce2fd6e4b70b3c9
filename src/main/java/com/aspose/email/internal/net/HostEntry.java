package com.aspose.email.internal.net;

/**
 * What a host name lookup gives (the counterpart of .NET's IPHostEntry): the host's name and its
 * addresses.
 */
public class HostEntry {
	private String hostName;
	private NetAddress[] addresses;

	public HostEntry() {
		this.addresses = new NetAddress[0];
	}

	public HostEntry(String hostName, NetAddress[] addresses) {
		this.hostName = hostName;
		this.addresses = addresses;
	}

	/** The (canonical) name of the host. */
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String value) {
		hostName = value;
	}

	/** The addresses of the host. */
	public NetAddress[] getAddresses() {
		return addresses;
	}

	public void setAddresses(NetAddress[] value) {
		addresses = value;
	}
}
