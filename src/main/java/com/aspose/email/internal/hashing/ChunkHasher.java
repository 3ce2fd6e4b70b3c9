package com.aspose.email.internal.hashing;

import com.aspose.email.system.exceptions.FormatException;

/**
 * Decodes Base64 text given block by block as ASCII bytes (the counterpart of .NET's
 * FromBase64Transform). Characters of a group of four that is not complete are kept for the next
 * block. Mode 0 ignores white space; mode 1 rejects it.
 */
public class ChunkHasher {
	private final boolean ignoreWhiteSpace;
	private final byte[] pending = new byte[4];
	private int pendingCount;
	private boolean finished;

	public ChunkHasher(int mode) {
		this.ignoreWhiteSpace = mode == 0;
	}

	/**
	 * Decodes the complete groups of the kept characters and input into output at outputOffset;
	 * returns the number of bytes written.
	 */
	public int transformBlock(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset) {
		ensureOpen();
		int written = 0;
		for (int i = 0; i < inputCount; i++) {
			byte c = input[inputOffset + i];
			if (isWhiteSpace(c)) {
				if (ignoreWhiteSpace) {
					continue;
				}
				throw new FormatException("The input is not a valid Base-64 string as it contains a white space character.");
			}
			pending[pendingCount++] = c;
			if (pendingCount == 4) {
				written += decodeGroup(output, outputOffset + written);
				pendingCount = 0;
			}
		}
		return written;
	}

	/**
	 * Decodes the rest: the kept characters and input, which must end on a complete group; the
	 * decoder is then ready for new text.
	 */
	public byte[] transformFinal(byte[] input, int inputOffset, int inputCount) {
		ensureOpen();
		byte[] buffer = new byte[(pendingCount + inputCount) / 4 * 3 + 3];
		int written = transformBlock(input, inputOffset, inputCount, buffer, 0);
		if (pendingCount != 0) {
			pendingCount = 0;
			throw new FormatException("Invalid length for a Base-64 char array or string.");
		}
		byte[] result = new byte[written];
		System.arraycopy(buffer, 0, result, 0, written);
		return result;
	}

	/** Releases the decoder; it cannot be used afterwards. */
	public void finish() {
		pendingCount = 0;
		finished = true;
	}

	private void ensureOpen() {
		if (finished) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException((String) null, "The transform is finished.");
		}
	}

	private int decodeGroup(byte[] output, int offset) {
		int padding = 0;
		int bits = 0;
		for (int i = 0; i < 4; i++) {
			int c = pending[i];
			int v;
			if (c == '=') {
				if (i < 2) {
					throw new FormatException("The input is not a valid Base-64 string.");
				}
				padding++;
				v = 0;
			} else {
				if (padding > 0) {
					throw new FormatException("The input is not a valid Base-64 string.");
				}
				v = valueOf(c);
			}
			bits = (bits << 6) | v;
		}
		output[offset] = (byte) (bits >> 16);
		if (padding < 2) {
			output[offset + 1] = (byte) (bits >> 8);
		}
		if (padding < 1) {
			output[offset + 2] = (byte) bits;
		}
		return 3 - padding;
	}

	private static int valueOf(int c) {
		if (c >= 'A' && c <= 'Z') {
			return c - 'A';
		}
		if (c >= 'a' && c <= 'z') {
			return c - 'a' + 26;
		}
		if (c >= '0' && c <= '9') {
			return c - '0' + 52;
		}
		if (c == '+') {
			return 62;
		}
		if (c == '/') {
			return 63;
		}
		throw new FormatException("The input is not a valid Base-64 string as it contains a non-base 64 character.");
	}

	private static boolean isWhiteSpace(byte c) {
		return c == ' ' || c == '\t' || c == '\r' || c == '\n';
	}
}
