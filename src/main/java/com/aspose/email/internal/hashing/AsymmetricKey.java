package com.aspose.email.internal.hashing;

/**
 * A public/private key pair of some algorithm (the counterpart of .NET's AsymmetricAlgorithm).
 */
public abstract class AsymmetricKey {
	protected AsymmetricKey() {
	}

	/** The key size in bits. */
	public abstract int getKeySize();
}
