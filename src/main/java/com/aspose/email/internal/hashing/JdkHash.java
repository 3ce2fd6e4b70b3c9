/*
 * Wraps a MessageDigest from the Java runtime in the HashAlgorithm calls: update feeds bytes and
 * sets inProgress to 1, digest finishes the hash and clears it, reset discards the hash. An
 * unknown algorithm name fails in the constructor with CryptographicException.
 */
package com.aspose.email.internal.hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A hash function provided by the Java runtime (MD5, SHA-1, SHA-256, ...).
 */
class JdkHash extends HashAlgorithm {
	private final MessageDigest digest;

	JdkHash(String algorithm) {
		try {
			this.digest = MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			throw new com.aspose.email.system.exceptions.CryptographicException(e.getMessage());
		}
	}

	@Override
	protected void update(byte[] source, int offset, int length) {
		inProgress = 1;
		digest.update(source, offset, length);
	}

	@Override
	protected byte[] digest() {
		inProgress = 0;
		return digest.digest();
	}

	@Override
	public void reset() {
		inProgress = 0;
		digest.reset();
	}
}
