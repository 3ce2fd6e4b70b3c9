package com.aspose.email.internal.crypto;

import java.security.SecureRandom;

/**
 * A cryptographically strong random number generator (the counterpart of .NET's
 * RandomNumberGenerator), backed by the platform's SecureRandom.
 */
public class RandomNumberGenerator {
	private final SecureRandom random = new SecureRandom();

	protected RandomNumberGenerator() {
	}

	/** A new generator. */
	public static RandomNumberGenerator create() {
		return new RandomNumberGenerator();
	}

	/** Fills data with random bytes. */
	public void getBytes(byte[] data) {
		if (data == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("data");
		}
		random.nextBytes(data);
	}
}
