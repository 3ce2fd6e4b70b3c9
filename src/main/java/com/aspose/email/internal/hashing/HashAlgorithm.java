package com.aspose.email.internal.hashing;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * A cryptographic hash function (the counterpart of .NET's HashAlgorithm): computeHash hashes a
 * whole buffer; a subclass supplies update (add bytes), digest (finish and return the hash) and
 * reset (start again).
 */
public abstract class HashAlgorithm implements IDisposable {
	/** 1 while a hash is being computed, 0 otherwise. */
	protected int inProgress;
	private byte[] hashValue;
	private boolean disposed;

	protected HashAlgorithm() {
	}

	/** The hash function used when none is named: MD5 (as the APOP digest needs). */
	public static HashAlgorithm create() {
		return new JdkHash("MD5");
	}

	/** Adds bytes to the hash. */
	protected abstract void update(byte[] source, int offset, int length);

	/** Finishes the hash and returns it. */
	protected abstract byte[] digest();

	/** Starts a new hash. */
	public abstract void reset();

	/** The hash of the whole buffer. */
	public byte[] computeHash(byte[] buffer) {
		if (buffer == null) {
			throw new ArgumentNullException("buffer");
		}
		return computeHash(buffer, 0, buffer.length);
	}

	/** The hash of count bytes of buffer from offset on. */
	public byte[] computeHash(byte[] buffer, int offset, int count) {
		if (disposed) {
			throw new ObjectDisposedException("HashAlgorithm");
		}
		if (buffer == null) {
			throw new ArgumentNullException("buffer");
		}
		update(buffer, offset, count);
		hashValue = digest();
		byte[] result = hashValue.clone();
		reset();
		return result;
	}

	/** The last hash computed. */
	public byte[] getHash() {
		return hashValue == null ? null : hashValue.clone();
	}

	public void dispose() {
		disposed = true;
	}

	public void close() {
		dispose();
	}
}
