package com.aspose.email.internal.compression;

/**
 * The Adler-32 checksum of RFC 1950 (zlib), updated over a range of bytes.
 */
final class Adler32 {
	private Adler32() {
	}

	private static final int BASE = 65521;
	/** Largest n such that 255n(n+1)/2 + (n+1)(BASE-1) fits in 32 bits. */
	private static final int NMAX = 5552;

	/** The checksum after adding len bytes of buf from index; start with 1. */
	static long update(long adler, byte[] buf, int index, int len) {
		if (buf == null) {
			return 1L;
		}
		long s1 = adler & 0xffff;
		long s2 = (adler >>> 16) & 0xffff;
		while (len > 0) {
			int k = len < NMAX ? len : NMAX;
			len -= k;
			while (k-- > 0) {
				s1 += buf[index++] & 0xff;
				s2 += s1;
			}
			s1 %= BASE;
			s2 %= BASE;
		}
		return (s2 << 16) | s1;
	}
}
