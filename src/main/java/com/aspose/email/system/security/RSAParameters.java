package com.aspose.email.system.security;

/**
 * The parameters of an RSA key as big-endian unsigned byte arrays, as the .NET RSAParameters:
 * the public part (Modulus, Exponent) and the private part (D, P, Q, DP, DQ, InverseQ).
 */
public class RSAParameters {
    public byte[] Modulus;
    public byte[] Exponent;
    public byte[] D;
    public byte[] P;
    public byte[] Q;
    public byte[] DP;
    public byte[] DQ;
    public byte[] InverseQ;
}
