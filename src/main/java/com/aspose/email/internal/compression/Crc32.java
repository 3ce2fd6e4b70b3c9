/*
 * Computes a running CRC-32 over byte ranges and counts the bytes fed in, using a 256-entry table
 * for the reflected polynomial 0xEDB88320. crc starts at zero, and no final inversion is applied
 * here.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.system.exceptions.ArgumentException;

class Crc32 {
	private static final long[] crcTable;

	static {
		// Entry i is i run through eight shift-and-XOR steps, which is the bit-by-bit division
		// done ahead of time for every byte value.
		crcTable = new long[256];
		for (long i = 0; i < 256; ++i) {
			long l = i;
			for (long j = 8; j > 0; --j) {
				if ((l & 1) == 1) {
					l = l >> 1 ^ 0xEDB88320L;
				} else {
					l = l >> 1;
				}
			}
			crcTable[(int) i] = l;
		}
	}

	private long crc;
	private long totalBytes;

	public void update(final byte[] data, final int start, final int length) {
		if (data == null) {
			throw new ArgumentException("CompressorException: The data buffer must not be null.");
		}
		for (int i = 0; i < length; ++i) {
			final long l = data[start + i] & 0xff;
			this.crc = (this.crc >> 8 ^ Crc32.crcTable[(int) (this.crc & 0xffL ^ l)]);
		}
		this.totalBytes += length;
	}
}
