package com.aspose.email.internal.hashing;

/**
 * Base of the hash functions that process 64-byte blocks.
 */
public abstract class HashBase extends HashAlgorithm {
	protected HashBase() {
	}
}
