package com.aspose.email.internal.hashing;

/**
 * SHA-1, the hash used for certificate key identifiers (the counterpart of .NET's SHA1).
 */
public class HashProvider extends JdkHash {
	private HashProvider() {
		super("SHA-1");
	}

	/** A new SHA-1 hash. */
	public static HashProvider create() {
		return new HashProvider();
	}
}
