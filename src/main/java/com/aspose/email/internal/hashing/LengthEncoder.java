/*
 * Builds DER byte strings: encodeLength gives the length octets, in short form below 128 and long
 * form otherwise, and encodeOid packs a dotted identifier into base-128 groups and wraps them with
 * tag 6 and encodeLength.
 */
package com.aspose.email.internal.hashing;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * DER encodings of object identifiers and lengths.
 */
public final class LengthEncoder {
	private LengthEncoder() {
	}

	/** The DER length octets for a content length. */
	public static byte[] encodeLength(int length) {
		if (length < 0x80) {
			return new byte[] { (byte) length };
		}
		// Counts the bytes the length needs; for 300 (0x12C) that is 2, so the result is 0x82 0x01
		// 0x2C.
		int bytes = 0;
		for (int l = length; l > 0; l >>>= 8) {
			bytes++;
		}
		byte[] out = new byte[bytes + 1];
		out[0] = (byte) (0x80 | bytes);
		for (int i = bytes; i > 0; i--) {
			out[i] = (byte) length;
			length >>>= 8;
		}
		return out;
	}

	/** The whole DER encoding (tag 6, length, content) of a dotted object identifier. */
	public static byte[] encodeOid(String oid) {
		String[] parts = oid.split("\\.");
		if (parts.length < 2) {
			throw new com.aspose.email.system.exceptions.CryptographicException("Invalid OID: " + oid);
		}
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		// The first two arcs share one number, 40 times the first plus the second, so "1.2" gives
		// 42.
		BigInteger first = new BigInteger(parts[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(parts[1]));
		writeBase128(content, first);
		for (int i = 2; i < parts.length; i++) {
			writeBase128(content, new BigInteger(parts[i]));
		}
		byte[] body = content.toByteArray();
		byte[] len = encodeLength(body.length);
		byte[] out = new byte[1 + len.length + body.length];
		out[0] = 6;
		System.arraycopy(len, 0, out, 1, len.length);
		System.arraycopy(body, 0, out, 1 + len.length, body.length);
		return out;
	}

	private static void writeBase128(ByteArrayOutputStream out, BigInteger value) {
		// Seven bits per group, at least one so that 0 writes a single byte; every group but the
		// last sets the high bit, so 840 gives 0x86 0x48.
		int groups = Math.max(1, (value.bitLength() + 6) / 7);
		for (int g = groups - 1; g >= 0; g--) {
			int b = value.shiftRight(7 * g).intValue() & 0x7F;
			out.write(g > 0 ? b | 0x80 : b);
		}
	}
}
