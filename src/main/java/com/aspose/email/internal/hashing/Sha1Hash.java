package com.aspose.email.internal.hashing;

/**
 * SHA-1 (FIPS 180-4), as provided by the Java runtime.
 */
public class Sha1Hash extends JdkHash {
	public Sha1Hash() {
		super("SHA-1");
	}
}
