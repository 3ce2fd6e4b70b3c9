/*
 * Holds one RSA key pair as JDK key objects: importParameters sets it from byte arrays, and
 * otherwise ensureKey generates a pair of keySize bits the first time a method needs a key.
 * Signing and verifying hand the data to a JDK Signature whose algorithm comes from a hash name,
 * so hashing happens inside that call. Byte arrays pass in and out as unsigned big-endian numbers,
 * converted to and from BigInteger by unsigned and toBytes. Errors from the JDK security classes
 * are rethrown as CryptographicException.
 */
package com.aspose.email.system.security;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * Performs RSA signing and verification (PKCS #1 v1.5) with an imported or generated key, as the
 * .NET RSACryptoServiceProvider, on top of the JDK's security providers.
 */
public class RSACryptoServiceProvider implements IDisposable {
    private PublicKey publicKey;
    private PrivateKey privateKey;
    /**
     * Used only when a pair is generated; an imported key keeps its own size.
     */
    private final int keySize;

    public RSACryptoServiceProvider() {
        this(1024);
    }

    public RSACryptoServiceProvider(int keySize) {
        this.keySize = keySize;
    }

    private void ensureKey() {
        // Generation happens whenever publicKey is null, including after dispose or clear has
        // cleared the keys, in which case a new random pair is made.
        if (publicKey == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                publicKey = pair.getPublic();
                privateKey = pair.getPrivate();
            } catch (GeneralSecurityException e) {
                throw new CryptographicException(e.getMessage(), e);
            }
        }
    }

    public int getKeySize() {
        ensureKey();
        // Reports the modulus length of the key actually held, so after importing a 2048-bit
        // modulus this gives 2048 whatever size the constructor received.
        return ((RSAPublicKey) publicKey).getModulus().bitLength();
    }

    public boolean getPublicOnly() {
        ensureKey();
        // True only after importing a key without its private parts; on a new instance the call
        // generates a pair and so returns false.
        return privateKey == null;
    }

    private static BigInteger unsigned(byte[] value) {
        // Signum 1 reads the bytes as a positive magnitude, so {0x80} is 128; the two's-complement
        // reading would give -128 and break a modulus whose top bit is set.
        return new BigInteger(1, value);
    }

    /**
     * Imports a key: the public part always, the private part when D, P, Q, DP, DQ and InverseQ
     * are all present.
     */
    public void importParameters(RSAParameters parameters) {
        if (parameters == null) {
            throw new ArgumentNullException("parameters");
        }
        if (parameters.Modulus == null || parameters.Exponent == null) {
            throw new CryptographicException("Bad Data.");
        }
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            BigInteger modulus = unsigned(parameters.Modulus);
            BigInteger exponent = unsigned(parameters.Exponent);
            // The public key is replaced first; the private key is then built from the six parts
            // or cleared, so signData after a public-only import fails with Key does not exist.
            publicKey = factory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
            if (parameters.D != null && parameters.P != null && parameters.Q != null && parameters.DP != null
                    && parameters.DQ != null && parameters.InverseQ != null) {
                privateKey = factory.generatePrivate(new RSAPrivateCrtKeySpec(modulus, exponent, unsigned(parameters.D),
                        unsigned(parameters.P), unsigned(parameters.Q), unsigned(parameters.DP), unsigned(parameters.DQ),
                        unsigned(parameters.InverseQ)));
            } else {
                privateKey = null;
            }
        } catch (GeneralSecurityException e) {
            throw new CryptographicException(e.getMessage(), e);
        }
    }

    private static byte[] toBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set; dropping it gives the
        // unsigned form, so 128 becomes {0x80} instead of {0x00, 0x80}, while a 65537 exponent
        // stays {0x01, 0x00, 0x01} and zero stays {0x00}.
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }

    /**
     * Exports the key; the private part only when asked and present.
     */
    public RSAParameters exportParameters(boolean includePrivateParameters) {
        // A new instance has no key yet, so exporting triggers generation and returns the
        // generated pair.
        ensureKey();
        RSAParameters result = new RSAParameters();
        RSAPublicKey pub = (RSAPublicKey) publicKey;
        result.Modulus = toBytes(pub.getModulus());
        result.Exponent = toBytes(pub.getPublicExponent());
        if (includePrivateParameters) {
            // Also true for a null private key, so asking for the private parts of a public-only
            // key throws.
            if (!(privateKey instanceof RSAPrivateCrtKey)) {
                throw new CryptographicException("Key not valid for use in specified state.");
            }
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) privateKey;
            result.D = toBytes(key.getPrivateExponent());
            result.P = toBytes(key.getPrimeP());
            result.Q = toBytes(key.getPrimeQ());
            result.DP = toBytes(key.getPrimeExponentP());
            result.DQ = toBytes(key.getPrimeExponentQ());
            result.InverseQ = toBytes(key.getCrtCoefficient());
        }
        return result;
    }

    /**
     * Maps a hash name ("SHA1", "SHA-256", "sha256", "MD5" ...) to the JDK's signature algorithm.
     */
    private static String signatureAlgorithm(String hashAlgorithm) {
        if (hashAlgorithm == null) {
            throw new ArgumentNullException("halg");
        }
        // Hyphens are removed and case is folded with the root locale, so "sha-256" and "SHA256"
        // both become SHA256 whatever the default locale.
        String name = hashAlgorithm.replace("-", "").toUpperCase(java.util.Locale.ROOT);
        if (name.startsWith("SYSTEM.SECURITY.CRYPTOGRAPHY.")) {
            // A fully qualified class name also works:
            // System.Security.Cryptography.SHA1CryptoServiceProvider reduces to
            // SHA1CRYPTOSERVICEPROVIDER, which starts with SHA1.
            name = name.substring("SYSTEM.SECURITY.CRYPTOGRAPHY.".length());
        }
        // Prefix tests accept longer names such as SHA256MANAGED; a bare SHA means SHA-1.
        if (name.startsWith("SHA1") || name.equals("SHA")) {
            return "SHA1withRSA";
        }
        if (name.startsWith("SHA256")) {
            return "SHA256withRSA";
        }
        if (name.startsWith("SHA384")) {
            return "SHA384withRSA";
        }
        if (name.startsWith("SHA512")) {
            return "SHA512withRSA";
        }
        if (name.startsWith("MD5")) {
            return "MD5withRSA";
        }
        throw new CryptographicException("Object identifier (OID) is unknown.");
    }

    /**
     * Computes the hash of the data with the named algorithm and signs it.
     */
    public byte[] signData(byte[] buffer, String hashAlgorithm) {
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        ensureKey();
        if (privateKey == null) {
            throw new CryptographicException("Key does not exist.");
        }
        try {
            // An unknown hash name throws here, after the key checks and before any data is
            // processed; the digest is computed inside update and sign.
            Signature signature = Signature.getInstance(signatureAlgorithm(hashAlgorithm));
            signature.initSign(privateKey);
            signature.update(buffer);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new CryptographicException(e.getMessage(), e);
        }
    }

    /**
     * Verifies a signature of the data made with the named hash algorithm.
     */
    public boolean verifyData(byte[] buffer, String hashAlgorithm, byte[] signatureBytes) {
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        if (signatureBytes == null) {
            throw new ArgumentNullException("signature");
        }
        ensureKey();
        try {
            Signature signature = Signature.getInstance(signatureAlgorithm(hashAlgorithm));
            // Only the public key is needed, so a public-only import can verify.
            signature.initVerify(publicKey);
            signature.update(buffer);
            // A mismatch returns false, while a malformed signature can instead raise a
            // GeneralSecurityException, which is rethrown as CryptographicException.
            return signature.verify(signatureBytes);
        } catch (GeneralSecurityException e) {
            throw new CryptographicException(e.getMessage(), e);
        }
    }

    public void clear() {
        dispose();
    }

    public void dispose() {
        publicKey = null;
        privateKey = null;
    }
}
