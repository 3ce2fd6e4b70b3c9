/*
 * Wraps Bouncy Castle's CMSSignedData to create, parse, verify and re-encode a signed CMS message,
 * and keeps the program's own views of its content, certificates and signers alongside it. To
 * sign, the two-argument constructor supplies the content, each sign call adds one signer and
 * regenerates signedData over that content, and getEncoded then returns the bytes. To read, decode
 * replaces signedData, content, certificates and the signer list from encoded bytes, after which
 * verify checks every signature. verify and getEncoded depend on signedData, which only sign or
 * decode set.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.der.DerWriter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.hashing.HashProvider;
import com.aspose.email.internal.hashing.LengthEncoder;
import com.aspose.email.internal.hashing.ObjectIdentifier;
import com.aspose.email.internal.security.IssuerAndSerial;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.x509.X509CertStructure;
import com.aspose.email.internal.x509.X509Extension;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerId;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SimpleAttributeTableGenerator;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.util.Store;
import org.bouncycastle.util.encoders.Hex;

public final class CmsSignedMessage {
    private ContentInfo content;
    /**
     * When true, generate leaves the content out of the encoded message. decode sets this field
     * from whether the parsed message carries content.
     */
    private boolean detached;
    /**
     * Holds the program's own signer records: sign appends one per call, and decode rebuilds the
     * whole collection.
     */
    private SignerInfoCollection signerInfos;
    /**
     * Certificates known to belong to the message. sign appends the signer's certificate when it
     * is absent, and decode replaces the whole collection.
     */
    private CertificateCollection certificates = new CertificateCollection();
    private int version;
    // only used to generate signature
    private CMSSignedDataGenerator generator;
    /**
     * Holds the last generated or decoded Bouncy Castle message. It stays null until sign or
     * decode runs, and while it is null getEncoded throws.
     */
    private CMSSignedData signedData;

    /**
     * Leaves content null, so sign throws until content comes from the other constructor, from
     * decode, or from getContentInfo, which stores an empty placeholder.
     */
    public CmsSignedMessage() {
        signerInfos = new SignerInfoCollection();
        generator = new CMSSignedDataGenerator();
    }

    /// <summary>
    /// Constructor for signed CMS message.
    /// </summary>
    /// <param name="content">The message contents.</param>
    /// <param name="detached">if set to <c>true</c> the signature will be detached.</param>
    public CmsSignedMessage(ContentInfo content, boolean detached) {
        this();
        if (content == null) {
            throw new ArgumentNullException("content");
        }

        this.content = content;
        this.detached = detached;
    }

    public final CertificateCollection getCertificates() {
        return certificates;
    }

    public final ContentInfo getContentInfo() {
        // Stores the placeholder with empty content instead of only returning it, so later calls,
        // and sign, see a non-null content.
        if (content == null) {
            ObjectIdentifier id = new ObjectIdentifier("1.2.840.113549.1.7.1");
            content = new ContentInfo(id, new byte[0]);
        }
        return this.content;
    }

    /// <summary>
    /// Verifies signature of the signed CMS message.
    /// </summary>
    /// <param name="verifySignatureOnly">Currently ignored; signatures are always verified.</param>
    public final void verify(boolean verifySignatureOnly) {
        verify((CertificateCollection) null, verifySignatureOnly);
    }

    /// <summary>
    /// Verifies signature of the SignedCMS message.
    /// </summary>
    /// <param name="certificates">CA certificates.</param>
    /// <param name="verifySignatureOnly">Currently ignored; signatures are always verified.</param>
    public final void verify(CertificateCollection certificates, boolean verifySignatureOnly) {
        // Both overloads share this path. A null or empty collection means no chain building, only
        // signature checks.
        verifySignatures(certificates, verifySignatureOnly);
    }

    // Checks every signer against each matching certificate from the message and the given certificates;
    // with CA certificates given, the signer's certificate must also chain to one of them.
    private void verifySignatures(CertificateCollection certificates, boolean verifySignatureOnly) {
        // Every failure inside is rethrown as CryptographicException with just the message,
        // including a bad signature, a missing certificate, a path that cannot be built, or
        // signedData still being null.
        try {
            Store store = signedData.getCertificates();
            // The given CA certificates are merged with the message's own. A signer whose
            // certificate exists only in the given set can then still be found, and the merged
            // list also supplies intermediates for chain building.
            if (certificates != null && certificates.size() > 0) {
                List converted1 = new ArrayList();
                for (X509CertificateItem item : (Iterable<X509CertificateItem>) certificates) {
                    Certificate cert = CmsHelper.toCertificate(item);
                    X509CertificateHolder holder = new X509CertificateHolder(cert);
                    converted1.add(holder);
                }
                // getMatches(null) returns every certificate in the store.
                converted1.addAll(store.getMatches(null));
                store = new JcaCertStore(converted1);
            }

            Collection converted = store.getMatches(null);
            Collection signers = signedData.getSignerInfos().getSigners();

            // Each signer must match at least one certificate, and every certificate that matches
            // is checked, so one mismatching signature fails the whole call.
            for (Object key2 : signers) {
                SignerInformation s = (SignerInformation) key2;
                boolean matched = false;
                for (Object key : converted) {
                    X509CertificateHolder cert = (X509CertificateHolder) key;
                    X509CertificateHolder conv = new X509CertificateHolder(cert.getEncoded());
                    // SignerId.match compares by whichever identifier the signer carries: subject
                    // key identifier, or issuer and serial.
                    if (s.getSID().match(conv)) {
                        matched = true;
                        if (!s.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(CmsHelper.getProviderName()).build(conv))) {
                            throw new CryptographicException("Invalid signature");
                        }
                        if (certificates != null && certificates.size() > 0) {
                            // Chain building happens only when CA certificates were supplied. With
                            // none, a valid signature from any certificate present in the message
                            // passes.
                            checkChain(conv, certificates, converted);
                        }
                    }
                }
                if (!matched) {
                    throw new CryptographicException("Certificate was not found");
                }
            }
        } catch (Exception ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }

    // Builds a path from the signer's certificate to one of the given CA certificates, through the certificates at hand.
    private static void checkChain(X509CertificateHolder signerCert, CertificateCollection caCertificates, Collection available) throws Exception {
        // Each given certificate becomes a trust anchor without name constraints.
        Set<TrustAnchor> anchors = new HashSet<TrustAnchor>();
        for (X509CertificateItem item : (Iterable<X509CertificateItem>) caCertificates) {
            anchors.add(new TrustAnchor(CmsHelper.toX509Certificate(item.getRawData()), null));
        }
        List<X509Certificate> intermediates = new ArrayList<X509Certificate>();
        for (Object holder : available) {
            intermediates.add(CmsHelper.toX509Certificate(((X509CertificateHolder) holder).getEncoded()));
        }
        X509CertSelector target = new X509CertSelector();
        // The selector pins the exact signer certificate as the path target.
        target.setCertificate(CmsHelper.toX509Certificate(signerCert.getEncoded()));
        PKIXBuilderParameters params = new PKIXBuilderParameters(anchors, target);
        // Revocation is not checked, so no CRL or OCSP access is needed. build throws when no path
        // reaches an anchor, and verifySignatures turns that into CryptographicException.
        params.setRevocationEnabled(false);
        params.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(intermediates)));
        CertPathBuilder.getInstance("PKIX").build(params);
    }

    /// <summary>
    /// Signs CMS message with the specified signer info.
    /// </summary>
    /// <remarks>Called multiple times, caller must update encoded content manually.</remarks>
    /// <param name="signer">The signer to sign with.</param>
    public final void sign(CmsSigner signer) {
        if (this.content == null) {
            throw new CryptographicException("content is empty");
        }

        if (signer.getCertificate() == null) {
            throw new CryptographicException("Certificate == null");
        }

        try {
            // CMSSignedData is immutable. On a repeat sign, a fresh generator is therefore seeded
            // with the existing signers and certificates, and only the new signer is computed by
            // generate below.
            if (signedData != null) {
                // Build a new object and add previous content.
                generator = new CMSSignedDataGenerator();
                generator.addSigners(signedData.getSignerInfos());
                generator.addCertificates(signedData.getCertificates());
            }
            // Add signer
            X509CertificateItem certItem = signer.getCertificate();
            org.bouncycastle.asn1.x509.Certificate cert = CmsHelper.toCertificate(certItem);
            JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder();
            builder.setProvider(CmsHelper.getProviderName());
            // Add signed and unsigned attributes
            builder.setSignedAttributeGenerator(CmsHelper.toAttributeTable(signer.getSignedAttributes()));
            SimpleAttributeTableGenerator gen = new SimpleAttributeTableGenerator(CmsHelper.toAttributeTable(signer.getUnsignedAttributes()));
            builder.setUnsignedAttributeGenerator(gen);

            // The algorithm name is taken from the signer certificate's own signature algorithm,
            // such as SHA256withRSA, and not from signer.getDigestAlgorithm().
            String algothithm = CmsHelper.toX509Certificate(certItem.getRawData()).getSigAlgName();
            // Passing key-identifier bytes as the third argument identifies the new signer by
            // subject key identifier, using the value from computeCertificateHash.
            SignerInfoGenerator signerInfoGenerator = builder.build(algothithm,
                    CmsHelper.toPrivateKey(certItem.getPrivateKey()), computeCertificateHash(certItem.getCertStructure()));

            generator.addSignerInfoGenerator(signerInfoGenerator);

            // Signing twice with the same certificate leaves a single entry in certificates.
            if (!getCertificates().contains(certItem)) {
                getCertificates().add(certItem);
            }

            // Builds this round's certificate list from the signer's certificate plus every
            // certificate in the signer's store.
            List converted1 = new ArrayList();
            converted1.add(new X509CertificateHolder(cert));
            if (signer.getCertificateStore() != null) {
                for (X509CertificateItem item : (Iterable<X509CertificateItem>) signer.getCertificateStore()) {
                    converted1.add(new X509CertificateHolder(item.getRawData()));
                }
            }
            if (this.signedData != null) {
                // Skip certificates that the existing signed data already carries
                Collection certHolders = signedData.getCertificates().getMatches(null);
                for (X509CertificateHolder holder : (Collection<X509CertificateHolder>) certHolders) {
                    // Holders compare by their certificate contents. Certificates already added to
                    // the generator from the old data are therefore not added a second time.
                    if (converted1.contains(holder)) {
                        converted1.remove(holder);
                    }
                }
            }
            JcaCertStore store = new JcaCertStore(converted1);
            generator.addCertificates(store);

            // !detached tells generate to embed the content. With detached true, only the
            // signatures and certificates are encoded.
            this.signedData = generator.generate(new CMSProcessableByteArray(this.content.getContent()), !this.detached);

            SignerInformation lastSigner = null; // Get signer information. This is only to update internal objects.
            // Find the generated signer by its subject key identifier.
            byte[] hash = computeCertificateHash(certItem.getCertStructure());
            // The identity stores the key identifier as an uppercase hex string under type 2, the
            // same form that toSignerIdentity builds when decoding.
            SignerIdentity identity = new SignerIdentity(2, Hex.toHexString(hash).toUpperCase());
            SignerIdentifier id = signerInfoGenerator.getSID();
            ASN1Primitive sid = id.getId().toASN1Primitive();
            Collection signerz = signedData.getSignerInfos().getSigners();
            for (Object iter : signerz) {
                SignerInformation signerInfo = (SignerInformation) iter;
                SignerId signerId = signerInfo.getSID();
                // Only a signer identified by an octet string can match. The last match wins,
                // which is the new signer unless an earlier signer used the same key identifier.
                if (sid instanceof ASN1OctetString && Arrays.equals(signerId.getSubjectKeyIdentifier(), ((ASN1OctetString) sid).getOctets())) {
                    lastSigner = signerInfo;
                }
            }

            if (lastSigner == null) {
                throw new CryptographicException("invalid state");
            }

            // The record keeps the signer's own digest algorithm and attribute sets, takes its
            // version and SignerInformation from the generated data, and starts with an empty
            // nested signer collection.
            CmsSignerInfo addedSigner = new CmsSignerInfo(identity, certItem, signer.getDigestAlgorithm(), new SignerInfoCollection(), signer.getSignedAttributes(), signer.getUnsignedAttributes(), lastSigner.getVersion(), lastSigner);
            this.signerInfos.add(addedSigner);
        } catch (Exception e) {
            // Any failure above, from the provider, key conversion or generation, surfaces as
            // CryptographicException with only the message. signedData keeps its old value if the
            // failure comes before generate.
            throw new CryptographicException(e.getMessage());
        }


    }

    /**
     * Returns the key identifier used to name signers: the subject key identifier extension value
     * when the certificate has one, otherwise a hash of a rebuilt public key info structure. sign
     * and findSigningCertificate both call this, so a message signed here is matched back to its
     * certificate by the same bytes.
     */
    private static byte[] computeCertificateHash(X509CertStructure cert) {

        X509Extension ext = cert.getExtensions().get("2.5.29.14");

        // first try to take the hash from the SubjectKeyIdentifier extension
        if (ext != null) {
            DerWriter wr = new DerWriter(ext.getValue().getValue());
            return wr.getValue();
        }
        // if the SubjectKeyIdentifier extension is missing, hash the encoded public key info

        DerWriter root = new DerWriter((byte) 48);
        // Tag 48 is the DER SEQUENCE tag. The outer sequence holds the algorithm sequence of OID
        // and parameters, followed by the key bit string.
        DerWriter info = root.add(new DerWriter((byte) 48));
        info.add(new DerWriter(LengthEncoder.encodeOid(cert.getKeyAlgorithm())));

        info.add(new DerWriter(cert.getKeyAlgorithmParameters()));

        byte[] key = cert.getPublicKey();
        // A DER BIT STRING begins with an unused-bits count. The extra leading byte stays zero
        // because the key fills whole bytes, so a 270-byte key becomes 271 bytes of content under
        // tag 3.
        byte[] bkey = new byte[key.length + 1];
        Array.copy(Array.boxing(key), 0, Array.boxing(bkey), 1, key.length);

        DerWriter parameters = new DerWriter((byte) 3, bkey);
        root.add(parameters);

        HashProvider digest = HashProvider.create();

        // The hash covers the complete outer structure, tag and length included.
        return digest.computeHash(root.getBytes());
    }

    /// <summary>
    /// Decodes the specified encoded message.
    /// </summary>
    /// <param name="encodedMessage">The encoded message.</param>
    public final void decode(byte[] encodedMessage) {
        if (encodedMessage == null) {
            throw new ArgumentNullException("encodedMessage");
        }

        try {
            // Replaces all earlier state. Malformed input throws inside the constructor and
            // reaches the caller as CryptographicException.
            this.signedData = new CMSSignedData(encodedMessage);
            Hashtable certMap = new Hashtable();
            // A message without encapsulated content counts as detached, and content becomes an
            // empty placeholder that keeps the declared content type.
            this.detached = this.signedData.getSignedContent() == null;
            if (this.detached) {
                this.content = new ContentInfo(new ObjectIdentifier(this.signedData.getSignedContentTypeOID()), new byte[0]);
            } else {
                // The cast relies on the parsed content being held as a byte array.
                this.content = new ContentInfo(new ObjectIdentifier(this.signedData.getSignedContentTypeOID()), (byte[]) this.signedData.getSignedContent().getContent());
            }
            this.version = this.signedData.getVersion();
            Store certStore = this.signedData.getCertificates();
            Collection<X509CertificateHolder> converted = certStore.getMatches(null);
            CertificateCollection certs = new CertificateCollection();
            for (X509CertificateHolder cert : converted) {
                X509CertificateItem item = new X509CertificateItem(cert.getEncoded());
                X509CertStructure struct = new X509CertStructure(cert.getEncoded());
                // certMap pairs each item with its parsed structure, so findSigningCertificate can
                // recompute key identifiers without parsing again.
                certMap.addItem(item, struct);
                certs.add(item);
            }
            this.certificates = certs;

            this.signerInfos = new SignerInfoCollection();
            // In case we could not match by identity, the previous certificate is used
            X509CertificateItem cert = certs.get(0);
            // Fallback example: with certificates [A, B] and two signers that match nothing, both
            // get A. If the first signer matches B and the second matches nothing, the second gets
            // B.
            for (SignerInformation s : this.signedData.getSignerInfos().getSigners()) {
                // Let's search the certificate based on the signer's identifier.
                SignerIdentity id = CmsHelper.toSignerIdentity(s.getSID());
                cert = findSigningCertificate(certMap, certs, id, cert);
                if (cert == null) {
                    throw new CryptographicException("Certificate was not found");
                }
                SignerInfoCollection infos = new SignerInfoCollection();
                // Attributes are converted back into the program's types, and the digest OID comes
                // from the signer info itself.
                CmsSignerInfo si = new CmsSignerInfo(id, cert, new ObjectIdentifier(s.getDigestAlgOID()), infos, CmsHelper.fromAttributeTable(s.getSignedAttributes()), CmsHelper.fromAttributeTable(s.getUnsignedAttributes()), s.getVersion(), s);
                this.signerInfos.add(si);
            }
        } catch (Exception e) {
            throw new CryptographicException(e.getMessage());
        }
    }

    /**
     * Type 1 compares the issuer name and serial strings with each certificate in turn. Type 2
     * recomputes each certificate's key identifier and compares its hex form. The first match
     * wins, and with no match or any other type, defaultValue is returned.
     */
    private X509CertificateItem findSigningCertificate(Iterable certMap, Iterable allCerts, SignerIdentity identity, X509CertificateItem defaultValue) {
        X509CertificateItem signingCert = null;
        if (identity.getType() == 1) {
            for (X509CertificateItem cert : (Iterable<X509CertificateItem>) allCerts) {
                if (StringFormatter.areEqual(cert.getIssuerName().getName(), ((IssuerAndSerial) TypeCast.checkNotNull(identity.getValue(), IssuerAndSerial.class)).getIssuerName()) && StringFormatter.areEqual(cert.getSerialNumber(), ((IssuerAndSerial) TypeCast.checkNotNull(identity.getValue(), IssuerAndSerial.class)).getSerialNumber())) {
                    signingCert = cert;
                    break;
                }
            }
        } else if (identity.getType() == 2) {
            for (Object entryObj : certMap) {
                DictionaryEntry entry = (DictionaryEntry) entryObj;
                X509CertStructure struct = (X509CertStructure) entry.getValue();
                // false keeps the byte order, so the string lines up with the hex that
                // CmsHelper.toSignerIdentity builds.
                String cid = toHexString(computeCertificateHash(struct), false);
                if (StringFormatter.areEqual(cid, (String) identity.getValue())) {
                    signingCert = (X509CertificateItem) entry.getKey();
                    break;
                }
            }
        }

        return (signingCert != null) ? signingCert : defaultValue;
    }

    /**
     * Writes two hex digits per byte. With reverseEndian the last byte comes first: {0x01, 0x23}
     * gives "0123", or "2301" when reversed.
     */
    public static String toHexString(byte[] hash, boolean reverseEndian) {
        MutableText thumbprint = new MutableText();
        if (reverseEndian) {
            for (int i = hash.length - 1; i >= 0; i--) {
                thumbprint.append(HexFormatter.format(hash[i], "X2"));
            }
        } else {
            for (int i = 0; i < hash.length; i++) {
                thumbprint.append(HexFormatter.format(hash[i], "X2"));
            }
        }

        return thumbprint.toString();
    }


    /**
     * Returns the encoding of the last sign or decode result. Before either has run it throws
     * NullReferenceException, and encoding errors become CryptographicException.
     */
    public final byte[] getEncoded() {
        if (this.signedData == null) {
            throw new NullReferenceException();
        }
        try {
            return signedData.getEncoded();
        } catch (Throwable ex) {
            throw new CryptographicException(ex.getMessage());
        }
    }
}
