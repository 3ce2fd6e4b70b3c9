package com.aspose.email.internal.der;

import com.aspose.email.internal.hashing.LengthEncoder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * An ASN.1 DER element: a tag with either a primitive value or child elements (the counterpart of
 * Mono's ASN1). It can be built up and encoded with getBytes, or parsed from its encoding.
 */
public class DerWriter {
	private byte tag;
	private byte[] value;
	private final ArrayList<DerWriter> children = new ArrayList<DerWriter>();

	/** An empty element with the given tag (0x30 SEQUENCE, 0x31 SET, ...). */
	public DerWriter(byte tag) {
		this.tag = tag;
	}

	/** A primitive element with the given tag and content. */
	public DerWriter(byte tag, byte[] value) {
		this.tag = tag;
		this.value = value;
	}

	/** The element parsed from its DER encoding; constructed elements get their children parsed. */
	public DerWriter(byte[] encoded) {
		int[] pos = { 0 };
		parse(this, encoded, pos, encoded.length);
	}

	private DerWriter() {
	}

	private static void parse(DerWriter target, byte[] data, int[] pos, int end) {
		target.tag = data[pos[0]++];
		int length = data[pos[0]++] & 0xFF;
		if ((length & 0x80) != 0) {
			int n = length & 0x7F;
			length = 0;
			for (int i = 0; i < n; i++) {
				length = (length << 8) | (data[pos[0]++] & 0xFF);
			}
		}
		if (pos[0] + length > end) {
			throw new com.aspose.email.system.exceptions.CryptographicException("Invalid ASN.1 length.");
		}
		byte[] content = new byte[length];
		System.arraycopy(data, pos[0], content, 0, length);
		int stop = pos[0] + length;
		if ((target.tag & 0x20) != 0) {
			int[] childPos = { pos[0] };
			while (childPos[0] < stop) {
				DerWriter child = new DerWriter();
				parse(child, data, childPos, stop);
				target.children.add(child);
			}
		} else {
			target.value = content;
		}
		pos[0] = stop;
	}

	public byte getTag() {
		return tag;
	}

	/** The content of a primitive element (null for a constructed one). */
	public byte[] getValue() {
		return value == null ? null : value.clone();
	}

	public void setValue(byte[] value) {
		this.value = value;
	}

	/** Adds a child and returns it. */
	public DerWriter add(DerWriter child) {
		children.add(child);
		return child;
	}

	public int getCount() {
		return children.size();
	}

	public DerWriter get_Item(int index) {
		return children.get(index);
	}

	/** The DER encoding of the element. */
	public byte[] getBytes() {
		byte[] content;
		if (!children.isEmpty()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (DerWriter child : children) {
				byte[] b = child.getBytes();
				out.write(b, 0, b.length);
			}
			content = out.toByteArray();
		} else {
			content = value == null ? new byte[0] : value;
		}
		byte[] len = LengthEncoder.encodeLength(content.length);
		byte[] result = new byte[1 + len.length + content.length];
		result[0] = tag;
		System.arraycopy(len, 0, result, 1, len.length);
		System.arraycopy(content, 0, result, 1 + len.length, content.length);
		return result;
	}
}
