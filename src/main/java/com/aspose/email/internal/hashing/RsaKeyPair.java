/*
 * Wraps a Java RSAKey and reports its size as the bit length of the modulus. exportParameters
 * copies the key's numbers into RsaKeyParameters as unsigned big-endian bytes: the modulus always,
 * the public exponent when the key exposes one, and the private and CRT numbers only when they are
 * asked for and the key is an RSAPrivateCrtKey; any other key fails when private numbers are asked
 * for.
 */
package com.aspose.email.internal.hashing;

import java.math.BigInteger;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;

/**
 * An RSA key held by a Java key object (the counterpart of .NET's RSA).
 */
public class RsaKeyPair extends AsymmetricKey {
	private final RSAKey key;

	public RsaKeyPair(RSAKey key) {
		if (key == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("key");
		}
		this.key = key;
	}

	/** The Java key. */
	public RSAKey getKey() {
		return key;
	}

	@Override
	public int getKeySize() {
		return key.getModulus().bitLength();
	}

	/**
	 * BigInteger.toByteArray puts a zero byte in front when the top bit is set, to keep the sign;
	 * dropping it leaves the plain magnitude, so 128 comes back as 00 80 and becomes 80.
	 */
	private static byte[] unsigned(BigInteger value) {
		byte[] b = value.toByteArray();
		if (b.length > 1 && b[0] == 0) {
			byte[] t = new byte[b.length - 1];
			System.arraycopy(b, 1, t, 0, t.length);
			return t;
		}
		return b;
	}

	/** The numbers of the key; includePrivate asks for the private numbers too. */
	public RsaKeyParameters exportParameters(boolean includePrivate) {
		RsaKeyParameters p = new RsaKeyParameters();
		p.modulus = unsigned(key.getModulus());
		if (key instanceof RSAPublicKey) {
			p.publicExponent = unsigned(((RSAPublicKey) key).getPublicExponent());
		}
		if (key instanceof RSAPrivateCrtKey) {
			RSAPrivateCrtKey k = (RSAPrivateCrtKey) key;
			p.publicExponent = unsigned(k.getPublicExponent());
			if (includePrivate) {
				p.privateExponent = unsigned(k.getPrivateExponent());
				p.prime1 = unsigned(k.getPrimeP());
				p.prime2 = unsigned(k.getPrimeQ());
				p.exponent1 = unsigned(k.getPrimeExponentP());
				p.exponent2 = unsigned(k.getPrimeExponentQ());
				p.coefficient = unsigned(k.getCrtCoefficient());
			}
		} else if (includePrivate) {
			throw new com.aspose.email.system.exceptions.CryptographicException("The key has no private part.");
		}
		return p;
	}
}
