/*
 * Converts between the program's own certificate, attribute, key and signer-identifier types and
 * their Bouncy Castle or JCA counterparts, so that PKCS#7 signed data can be built and read.
 * getProviderName chooses which installed Bouncy Castle provider the signing and verifying
 * builders in CmsSignedMessage use, and it prefers the FIPS one. Attribute conversion goes through
 * DER: on the way out, each value's raw bytes are parsed into ASN.1, and on the way back they are
 * re-encoded. The only shared state is the two provider-name fields, so the methods need no call
 * order.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.hashing.AsymmetricKey;
import com.aspose.email.internal.hashing.CmsAttribute;
import com.aspose.email.internal.hashing.AttributeSet;
import com.aspose.email.internal.hashing.AttributeValue;
import com.aspose.email.internal.hashing.AttributeValueList;
import com.aspose.email.internal.hashing.DsaKey;
import com.aspose.email.internal.hashing.ObjectIdentifier;
import com.aspose.email.internal.hashing.RsaKeyPair;
import com.aspose.email.internal.hashing.RsaKeyParameters;
import com.aspose.email.internal.security.IssuerAndSerial;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.cms.SignerId;


/// <summary>
/// Helper class (CmsHelper) for vendor specific code (Bouncy Castle) in pkcs7.
/// </summary>
public final class CmsHelper {
    /**
     * These are provider names looked up in java.security.Security, and nothing here reassigns
     * them, so getProviderName can only return one of these two strings.
     */
    private static String fipsProviderName = "BCFIPS";
    private static String providerName = "BC";

    /**
     * Returns the FIPS provider when it is registered and the regular one otherwise, so a process
     * with both installed signs and verifies through the FIPS provider. When neither is registered
     * it throws instead of returning null.
     */
    public static String getProviderName() {
        if (Security.getProvider(fipsProviderName) != null) {
            return fipsProviderName;
        } else if (Security.getProvider(providerName) != null) {
            return providerName;
        } else {
            throw new CryptographicException("Cannot find factory provider for Bouncy Castle");
        }
    }

    public static Certificate toCertificate(CertificateData certificate) {
        // Re-parses the certificate's encoded bytes into a Bouncy Castle structure, and bytes that
        // are not a certificate fail inside getInstance.
        return Certificate.getInstance(certificate.getEncoded());
    }

    /**
     * A null set gives a null table, which is handed as is to the signer-info builder in
     * CmsSignedMessage.sign, and an empty set gives an empty table. Each attribute becomes one
     * Attribute whose values are wrapped in a DER SET, which orders its members by encoding, so
     * the encoded order can differ from the input order.
     */
    public static AttributeTable toAttributeTable(AttributeSet attributes) {
        if (attributes == null) {
            return null;
        }

        ASN1EncodableVector v = new ASN1EncodableVector();
        Iterator iter = attributes.iterator();
        while (iter.hasNext()) {
            CmsAttribute attribute = (CmsAttribute) iter.next();

            Iterable oidSet = attribute.getValues();
            ASN1EncodableVector valuesVector = new ASN1EncodableVector();
            for (Object value : oidSet) {
                AttributeValue attributeValue = (AttributeValue) value;
                try {
                    // Each raw value must be exactly one complete ASN.1 object. A parse failure is
                    // rethrown as CryptographicException that carries only the original message.
                    valuesVector.add(ASN1Primitive.fromByteArray(attributeValue.getRawData()));
                } catch (IOException ex) {
                    throw new CryptographicException(ex.getMessage());
                }
            }

            // The OID is passed as its dotted string, and ASN1ObjectIdentifier rejects a malformed
            // one.
            v.add(
                    new Attribute(
                            new ASN1ObjectIdentifier(attribute.getOid().getValue()),
                            new DERSet(valuesVector)));
        }

        return new AttributeTable(v);
    }

    /**
     * Works as the inverse of toAttributeTable, except that a null table yields an empty set
     * rather than null. Each value is stored as its DER encoding, so sending the set back through
     * toAttributeTable rebuilds the same ASN.1 values.
     */
    public static AttributeSet fromAttributeTable(AttributeTable attributes) throws IOException {
        if (attributes == null) {
            return new AttributeSet();
        }
        AttributeSet ourAttributes = new AttributeSet();

        // toHashtable keys the attributes by OID, so the loop visits them in hashtable order, not
        // in their encoded order.
        Hashtable<ASN1ObjectIdentifier, Attribute> hash = attributes.toHashtable();
        Set<Map.Entry<ASN1ObjectIdentifier, Attribute>> entries = hash.entrySet();
        for (Map.Entry<ASN1ObjectIdentifier, Attribute> entry : entries) {
            ASN1ObjectIdentifier oid = entry.getKey();
            ObjectIdentifier oid2 = new ObjectIdentifier(oid.getId());
            AttributeValueList valueList = new AttributeValueList();
            Attribute attr = entry.getValue();
            for (ASN1Encodable ne : attr.getAttrValues().toArray()) {
                byte[] data = ne.toASN1Primitive().getEncoded();
                valueList.add(new AttributeValue(data));
            }
            ourAttributes.add(new CmsAttribute(oid2, valueList));
        }

        return ourAttributes;
    }

    /**
     * Parses the bytes with the JDK X.509 factory. Any failure, including a failed cast, becomes
     * CryptographicException with the original message.
     */
    public static X509Certificate toX509Certificate(byte[] data) {
        try {
            return (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(data));
        } catch (Throwable ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    /**
     * Rebuilds an RSA private key from the exported CRT parameters. Each parameter is read as
     * unsigned big-endian bytes, so toPositiveBytes runs before BigInteger reads them as two's
     * complement. A DsaKey throws, and any other type, null included, matches neither branch and
     * returns null.
     */
    public static PrivateKey toPrivateKey(AsymmetricKey key) {
        PrivateKey privKey = null;

        if (key instanceof RsaKeyPair) {
            RsaKeyPair rsaKey = (RsaKeyPair) key;
            RsaKeyParameters keyParam = rsaKey.exportParameters(true);

            BigInteger modulus = new BigInteger(toPositiveBytes(keyParam.modulus));
            BigInteger publicExponent = new BigInteger(toPositiveBytes(keyParam.publicExponent));
            BigInteger privateExponent = new BigInteger(toPositiveBytes(keyParam.privateExponent));
            BigInteger primeP = new BigInteger(toPositiveBytes(keyParam.prime1));
            BigInteger primeQ = new BigInteger(toPositiveBytes(keyParam.prime2));
            BigInteger primeExponentP = new BigInteger(toPositiveBytes(keyParam.exponent1));
            BigInteger primeExponentQ = new BigInteger(toPositiveBytes(keyParam.exponent2));
            BigInteger crtCoeff = new BigInteger(toPositiveBytes(keyParam.coefficient));

            try {
                // The JDK builds the PKCS#8 private key from the CRT parameters.
                privKey = java.security.KeyFactory.getInstance("RSA").generatePrivate(
                        new java.security.spec.RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent,
                                primeP, primeQ, primeExponentP, primeExponentQ, crtCoeff));
            } catch (Throwable ex) {
                throw new CryptographicException(ex.getMessage());
            }
        } else if (key instanceof DsaKey) {
            throw new NotImplementedException("DSA to java private key conversion is not implemented.");
        }

        return privKey;
    }

    // Prepends a zero byte when the high bit is set so the value is read as positive
    private static byte[] toPositiveBytes(byte[] bytes) {
        int length = bytes.length;
        byte[] checked;
        // The array must hold at least one byte because bytes[0] is read. Example: {0x80, 0x01}
        // becomes {0x00, 0x80, 0x01}, which BigInteger reads as 32769 instead of -32767, while
        // {0x7F} is returned as the very same array.
        if (bytes[0] < 0) {
            checked = new byte[bytes.length + 1];
            // Copying to offset 1 leaves the new first byte at zero.
            System.arraycopy(bytes, 0, checked, 1, length);
        } else {
            checked = bytes;
        }
        return checked;
    }

    /**
     * Uses the subject key identifier when there is one, hex-encoded at two digits per byte, as
     * identity type 2. Otherwise it uses the issuer name plus the hex serial as type 1, wrapped in
     * IssuerAndSerial. CmsSignedMessage.findSigningCertificate matches certificates by these same
     * types and strings, and an identifier with neither form throws NotImplementedException.
     */
    public static SignerIdentity toSignerIdentity(SignerId id) {
        if (id.getSubjectKeyIdentifier() != null) {
            MutableText stringBuffer = new MutableText();
            for (int i = 0; i < id.getSubjectKeyIdentifier().length; i++) {
                stringBuffer.append(HexFormatter.format(id.getSubjectKeyIdentifier()[i], "X2"));
            }
            return new SignerIdentity(2, stringBuffer.toString());
        } else if (id.getIssuer() != null && id.getSerialNumber() != null) {
            MutableText stringBuffer = new MutableText();
            // toByteArray is two's complement, so a serial with its top bit set gets a leading
            // zero byte; for example, serial 128 becomes "0080".
            for (int i = 0; i < id.getSerialNumber().toByteArray().length; i++) {
                stringBuffer.append(HexFormatter.format(id.getSerialNumber().toByteArray()[i], "X2"));
            }
            return new SignerIdentity(1, TypeCast.cloneValue(new IssuerAndSerial(id.getIssuer().toString(), stringBuffer.toString())));
        }
        throw new NotImplementedException();
    }
}
