/*
 * Provides the shared decode loop for byte-to-char decoders: decode validates arguments, builds a
 * DecodeBuffer and calls the subclass's decodeUnit until every input byte is consumed, returning
 * the number of chars written. Bytes a subclass cannot finish in a non-flushing call wait in
 * pendingBytes and are prepended to the next call's input. Undecodable bytes go through the
 * DecoderFallback's buffer, whose replacement chars are copied into the output. Counting reuses
 * decode on a scratch array and restores the pending bytes afterwards.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.internal.encoding.DecoderFallbackBuffer;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.ArrayList;

public abstract class DecoderBase implements Decoder {

	protected DecoderFallback encoding;

	protected DecoderFallbackBuffer fallbackBuffer;

	/**
	 * Raw bytes held over from a non-flushing call; while non-empty, beginDecode prepends them to
	 * the next input.
	 */
	protected java.util.List pendingBytes = new ArrayList();

	protected DecoderBase(DecoderFallback enc) {
		encoding = enc;
		fallbackBuffer = encoding.createFallbackBuffer();
	}

	@Override
	public void reset() {
		fallbackBuffer.reset();

		pendingBytes.clear();

	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count) {

		return getCharCount(bytes, index, count, true);
	}

	// Counts the characters by decoding into a scratch buffer.
	@Override
	public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
		// Decoding may clear or extend pendingBytes, so a copy is put back afterwards; the scratch
		// array's size comes from the subclass's getCharCount(int).
		java.util.List saved = new ArrayList(pendingBytes);
		try {
			return decode(bytes, index, count, new char[getCharCount(count)], 0,
					flush);
		} finally {
			pendingBytes.clear();
			pendingBytes.addAll(saved);
		}
	}

	public int decode(byte[] bytes, int byteIndex, int byteCount,
			char[] chars, int charIndex) {

		return decode(bytes, byteIndex, byteCount, chars, charIndex, true);
	}

	/**
	 * Decodes the bytes into chars from charIndex, flushing; returns the chars written.
	 */
	public int getChars(byte[] bytes, int byteIndex, int byteCount,
			char[] chars, int charIndex) {

		return decode(bytes, byteIndex, byteCount, chars, charIndex, true);
	}

	@Override
	public int decode(byte[] bytes, int byteIndex, int byteCount,
			char[] chars, int charIndex, boolean flush) {
		checkArguments(bytes, byteIndex, byteCount, chars, charIndex);
		// Empty input returns before beginDecode, so pending bytes are neither consumed nor
		// flushed even when flush is true.
		if (byteCount == 0) {
			return 0;
		}
		DecodeBuffer buf = beginDecode(bytes, byteIndex, byteCount, chars,
				charIndex, flush);
		while (buf.byteIndex < buf.byteLimit) {
			decodeUnit(buf);
		}

		return buf.charIndex - charIndex;
	}

	private void checkArguments(byte[] bytes, int byteIndex, int byteCount,
			char[] chars, int charIndex) {
		if (bytes == null) {
			throw new ArgumentNullException("bytes");
		}
		if (chars == null) {
			throw new ArgumentNullException("chars");
		}
		if (byteIndex < 0 || byteIndex > bytes.length) {
			throw new ArgumentOutOfRangeException("byteIndex", "ArgRange_Array");
		}
		if (byteCount < 0 || byteCount > bytes.length - byteIndex) {
			throw new ArgumentOutOfRangeException("byteCount", "ArgRange_Array");
		}
		if (charIndex < 0 || charIndex > chars.length) {
			throw new ArgumentOutOfRangeException("charIndex", "ArgRange_Array");
		}
	}

	protected abstract void decodeUnit(DecodeBuffer buf);

	protected DecodeBuffer beginDecode(byte[] bytes, int byteIndex,
			int byteCount, char[] chars, int charIndex, boolean flush) {
		if (pendingBytes.isEmpty()) {
			return new DecodeBuffer(bytes, byteIndex, byteCount, chars,
					charIndex, flush);
		}
		// The pending bytes are joined before reset(), because reset() clears the list; reset()
		// runs through any subclass override, so that subclass's own state is cleared too.
		byte[] combined = joinPending(bytes, byteIndex, byteCount);

		reset();
		return new DecodeBuffer(combined, 0, combined.length, chars, charIndex,
				flush);
	}

	private byte[] joinPending(byte[] bytes, int index, int count) {
		byte[] temp = new byte[pendingBytes.size() + count];
		byte[] pendingBytesArray = toByteArray(pendingBytes);
		System.arraycopy(pendingBytesArray, 0, temp, 0, pendingBytes.size());
		System.arraycopy(bytes, index, temp, pendingBytes.size(), count);
		return temp;
	}

	private byte[] toByteArray(java.util.List byteList) {
		byte[] array = new byte[byteList.size()];
		byte value;
		int i = 0;
		for (java.util.Iterator iterator = byteList.iterator(); iterator
				.hasNext();) {
			value = ((Byte) iterator.next()).byteValue();
			array[i++] = value;
		}
		return array;
	}

	/**
	 * Consumes every remaining byte: with flush they go to the fallback as one group, otherwise
	 * they are stored in pendingBytes for the next call.
	 */
	protected void decodeBytes(DecodeBuffer buf) {
		int position = buf.byteIndex;
		byte[] data = readBytes(buf);
		if (buf.flush) {
			emitFallback(buf, data, position);
		} else {
			for (byte b : data) {
				pendingBytes.add(Byte.valueOf(b));
			}
		}
		buf.byteIndex = buf.byteLimit;
	}

	/**
	 * Sends the count bytes just before byteIndex, already consumed, to the fallback; count must
	 * not exceed the bytes consumed or arraycopy throws.
	 */
	protected void retryLast(DecodeBuffer buf, int count) {
		byte[] buffer = new byte[count];
		System.arraycopy(buf.bytes, buf.byteIndex - count, buffer, 0, count);
		emitFallback(buf, buffer, buf.byteIndex - count);
	}

	protected final byte[] readBytes(DecodeBuffer buf) {
		byte[] result = new byte[buf.byteLimit - buf.byteIndex];

		System.arraycopy(buf.bytes, buf.byteIndex, result, 0, result.length);

		buf.byteIndex += result.length;
		return result;
	}

	protected void emitChar(DecodeBuffer buf, char ch) {

		buf.chars[buf.charIndex++] = ch;
	}

	protected void emitFallback(DecodeBuffer buf, byte[] bytes,
			int bytesUsed) {

		// When the fallback supplies replacement chars they are copied to the output one by one,
		// and its buffer is reset so the next failure starts empty.
		if (fallbackBuffer.fallback(bytes, 0)) {
			while (fallbackBuffer.getRemaining() > 0) {
				emitChar(buf, fallbackBuffer.getNextChar());
			}
			fallbackBuffer.reset();
		}
	}

	public static boolean isBmp(int codePoint) {

		// The unsigned shift also rejects negative values, so only 0 through 0xFFFF pass.
		if (codePoint >>> 16 == 0) {
			return true;
		}
		return false;
	}

	public boolean isValidChar(char ch) {
		return CharacterUtils.isSurrogate(ch);
	}

	public static char highSurrogate(int codePoint) {

		// 0xD7C0 is 0xD800 minus (0x10000 >> 10), folding the 0x10000 offset into the constant;
		// for 0x1F600, 0x7D + 0xD7C0 gives 0xD83D.
		return (char) ((codePoint >>> 10) + 0xD7C0);
	}

	public static char lowSurrogate(int codePoint) {

		// Keeps the low ten bits; for 0x1F600 that is 0x200, giving 0xDE00.
		return (char) ((codePoint & 0x3FF) + 0xDC00);
	}
}
