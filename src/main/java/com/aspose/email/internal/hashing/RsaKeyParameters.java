package com.aspose.email.internal.hashing;

import com.aspose.email.system.security.RSAParameters;

/**
 * The numbers of an RSA key as unsigned big-endian bytes, named as in the PKCS #1 RSAPrivateKey
 * structure (RFC 8017, A.1.2); the private fields are null for a public key.
 */
public class RsaKeyParameters {
	public byte[] modulus;
	public byte[] publicExponent;
	public byte[] privateExponent;
	public byte[] prime1;
	public byte[] prime2;
	public byte[] exponent1;
	public byte[] exponent2;
	public byte[] coefficient;

	public RsaKeyParameters() {
	}

	/**
	 * The same numbers as the system layer's RSAParameters (Modulus, Exponent, D, P, Q, DP, DQ,
	 * InverseQ).
	 */
	public RSAParameters toParameters() {
		RSAParameters result = new RSAParameters();
		result.Modulus = modulus;
		result.Exponent = publicExponent;
		result.D = privateExponent;
		result.P = prime1;
		result.Q = prime2;
		result.DP = exponent1;
		result.DQ = exponent2;
		result.InverseQ = coefficient;
		return result;
	}
}
