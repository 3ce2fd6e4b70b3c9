package com.aspose.email.internal.hashing;

import java.security.interfaces.DSAKey;

/**
 * A DSA key held by a Java key object (the counterpart of .NET's DSA).
 */
public class DsaKey extends AsymmetricKey {
	private final DSAKey key;

	public DsaKey(DSAKey key) {
		if (key == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("key");
		}
		this.key = key;
	}

	public DSAKey getKey() {
		return key;
	}

	@Override
	public int getKeySize() {
		return key.getParams().getP().bitLength();
	}
}
