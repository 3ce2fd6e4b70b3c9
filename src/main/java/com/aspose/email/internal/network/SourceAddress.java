package com.aspose.email.internal.network;

/**
 * A socket address in its serialized form (the counterpart of .NET's SocketAddress): the family
 * in the first two bytes, then the family's address data.
 */
public class SourceAddress {
	private final byte[] data;

	public SourceAddress(int family) {
		this(family, 32);
	}

	public SourceAddress(int family, int size) {
		if (size < 2) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("size");
		}
		data = new byte[size];
		data[0] = (byte) family;
		data[1] = (byte) (family >> 8);
	}

	public int getFamily() {
		return (data[0] & 0xFF) | ((data[1] & 0xFF) << 8);
	}

	public int getSize() {
		return data.length;
	}

	public byte get_Item(int offset) {
		return data[offset];
	}

	public void set_Item(int offset, byte value) {
		data[offset] = value;
	}
}
