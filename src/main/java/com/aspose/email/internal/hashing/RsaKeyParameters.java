package com.aspose.email.internal.hashing;

/**
 * The numbers of an RSA key as unsigned big-endian bytes (the counterpart of .NET's
 * RSAParameters); the private fields are null for a public key.
 */
public class RsaKeyParameters {
	public byte[] modulus;
	public byte[] exponent;
	public byte[] privateExponent;
	public byte[] primeP;
	public byte[] primeQ;
	public byte[] primeExponentP;
	public byte[] primeExponentQ;
	public byte[] crtCoefficient;

	public RsaKeyParameters() {
	}
}
