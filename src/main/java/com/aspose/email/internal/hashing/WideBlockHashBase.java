package com.aspose.email.internal.hashing;

/**
 * Base of the hash functions that process 128-byte blocks.
 */
public abstract class WideBlockHashBase extends HashAlgorithm {
	protected WideBlockHashBase() {
	}
}
