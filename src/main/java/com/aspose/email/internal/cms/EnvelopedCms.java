/*
 * Wraps Bouncy Castle CMS enveloped-data handling for both building and opening messages. To build
 * one, construct with a plaintext ContentInfo and call addRecipient. Each call registers the
 * recipient with the shared generator, encrypts the current contentInfo, and replaces contentInfo
 * with the encoded enveloped message. To open one, decode parses the bytes into envelopedData and
 * records the encrypted content, the key-transport recipients and the unprotected attributes.
 * decrypt, decryptWithStore or decryptContent then find a recipient whose certificate is in the
 * store and replace contentInfo with the plaintext. envelopedData is the shared state: it must be
 * set by decode or addRecipient before decrypting, getContent2 or getEncoded.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.der.DerWriter;
import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.CertificateStore;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.hashing.AttributeSet;
import com.aspose.email.internal.hashing.HashProvider;
import com.aspose.email.internal.hashing.LengthEncoder;
import com.aspose.email.internal.hashing.ObjectIdentifier;
import com.aspose.email.internal.security.IssuerAndSerial;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.x509.X509CertStructure;
import com.aspose.email.internal.x509.X509Extension;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.operator.OutputEncryptor;
import org.bouncycastle.util.encoders.Hex;

public final class EnvelopedCms {
	/**
	 * Its meaning depends on the last step. It holds the plaintext before encryption, the encoded
	 * envelope after addRecipient, the still-encrypted content after decode, and the plaintext
	 * after a successful decrypt.
	 */
	private ContentInfo contentInfo;
	private EncryptionAlgorithm encryptionAlgorithm;
	private CertificateCollection certificateStore;
	private RecipientInfoCollection recipientInfos;
	private AttributeSet unprotectedAttributes;
	private int messageType;
	/**
	 * This is the certificate store that findRecipientCertificate searches. decryptContent adds
	 * any extra store passed to it into this store.
	 */
	private CertificateStore versionInfo;
	/**
	 * It is 2 for an instance constructed with version 2 and 0 otherwise. A successful decode
	 * resets it to 0.
	 */
	private int status;

	public EnvelopedCms() {
		this(1, new ContentInfo(new ObjectIdentifier("1.2.840.113549.1.7.1"), new byte[0]),
				new EncryptionAlgorithm(new ObjectIdentifier("1.2.840.113549.3.7")));
	}

	public EnvelopedCms(ContentInfo contentInfo) {
		this(1, contentInfo, new EncryptionAlgorithm(new ObjectIdentifier("1.2.840.113549.3.7")));
	}

	/**
	 * The caller's EncryptionAlgorithm object is changed in place: its parameters are reset to an
	 * empty array. Recipient, certificate and attribute collections all start empty.
	 */
	public EnvelopedCms(int version, ContentInfo contentInfo, EncryptionAlgorithm encryptionAlgorithm) {
		this.versionInfo = new CertificateStore((short) 5, 1);

		if (contentInfo == null) {
			throw new ArgumentNullException("contentInfo");
		}

		if (contentInfo.getContent() == null) {
			throw new ArgumentNullException("contentInfo.Content");
		}

		if (encryptionAlgorithm == null) {
			throw new ArgumentNullException("encryptionAlgorithm");
		}

		// For example, version 2 gives status 2, while version 1 or 3 gives status 0.
		status = 2 == version ? 2 : 0;
		messageType = version;
		this.contentInfo = contentInfo;
		this.encryptionAlgorithm = encryptionAlgorithm;
		byte[] bParam = new byte[0];
		this.encryptionAlgorithm.setParameters(bParam);
		certificateStore = new CertificateCollection();
		unprotectedAttributes = new AttributeSet();
		recipientInfos = new RecipientInfoCollection();

		// The generator keeps every recipient added by addRecipient, so each later encryption
		// includes all of them.
		generator = new CMSEnvelopedDataGenerator();
	}

	/**
	 * The default with an empty payload is created only when the field is null.
	 */
	public final ContentInfo getContentInfo() {
		if (contentInfo == null) {
			ObjectIdentifier oid = new ObjectIdentifier("1.2.840.113549.1.7.1");
			contentInfo = new ContentInfo(oid, new byte[0]);
		}

		return contentInfo;
	}

	/**
	 * Turns each serial byte into two uppercase hex digits, for example {0x00, 0x80} becomes
	 * "0080". This matches the uppercased Hex.toHexString form that decryptContent compares
	 * against.
	 */
	private IssuerAndSerial buildIssuerAndSerial(String name, byte[] serial) {
		IssuerAndSerial iss = new IssuerAndSerial();

		iss.setIssuerName(name);

		MutableText tstrSerValue = new MutableText();

		for (byte b : serial)
			tstrSerValue.append(HexFormatter.format(b, "X2"));

		iss.setSerialNumber(tstrSerValue.toString());

		return iss;
	}

	/**
	 * Any parsing failure, including a null-free but malformed input, surfaces as a
	 * CryptographicException carrying only the original message. recipientInfos is appended to and
	 * never cleared here, so decoding twice keeps the entries from the first call.
	 */
	public final void decode(byte[] messageData) {
		if (messageData == null) {
			throw new ArgumentNullException("encodedMessage");
		}
		try {
			envelopedData = new CMSEnvelopedData(messageData);

			// The raw ASN.1 structure is read as well, because the per-recipient version,
			// key-encryption parameters and identifier form come from it.
			EnvelopedData envelopedData = EnvelopedData.getInstance(this.envelopedData.toASN1Structure().getContent());

			this.contentInfo = new ContentInfo(new ObjectIdentifier(
					envelopedData.getEncryptedContentInfo().getContentType().getId()),
					envelopedData.getEncryptedContentInfo().getEncryptedContent().getOctets());

			// This changes the encryptionAlgorithm object shared with the constructor's caller.
			this.encryptionAlgorithm.setParameters(this.envelopedData.getEncryptionAlgParams());

			ASN1Set infos = envelopedData.getRecipientInfos();

			for (int i = 0; i != infos.size(); i++) {
				RecipientInfo info2 = RecipientInfo.getInstance((infos.getObjectAt(i)));

				// Only key-transport recipients are recorded; recipients of any other kind are
				// skipped silently.
				if (TypeCast.isInstance2(info2.getInfo(), KeyTransRecipientInfo.class)) {
					int type = info2.getVersion().getValue().intValue();

					KeyTransRecipientInfo info = (KeyTransRecipientInfo) info2.getInfo();
					byte[] encryptedKey = info.getEncryptedKey().getOctets();

					EncryptionAlgorithm encryptionKey = new EncryptionAlgorithm(
							new ObjectIdentifier((info.getKeyEncryptionAlgorithm().getAlgorithm().getId())));
					// Parameters are stored only when they are not an ASN.1 NULL. Otherwise
					// encryptionKey keeps whatever parameters its constructor gave it.
					if (!TypeCast.isInstance2(info.getKeyEncryptionAlgorithm().getParameters(), ASN1Null.class)) {
						encryptionKey.setParameters(
								info.getKeyEncryptionAlgorithm().getParameters().toASN1Primitive().getEncoded());
					}

					RecipientIdentifier identifier = info.getRecipientIdentifier();

					SignerIdentity identity;

					// An issuer-and-serial identifier becomes identity type 1, with the serial in
					// uppercase hex. Any other identifier is read as subject-key-identifier
					// octets, becomes type 2 in uppercase hex, and forces the recorded version to
					// 2.
					if (TypeCast.isInstance2(identifier.getId(), IssuerAndSerialNumber.class)) {
						X500Name issuer = ((IssuerAndSerialNumber) identifier.getId()).getName();
						ASN1Integer serial = ((IssuerAndSerialNumber) identifier.getId()).getSerialNumber();

						IssuerAndSerial issuerAndSerial = buildIssuerAndSerial(issuer.toString(),
								serial.getValue().toByteArray());
						issuerAndSerial = issuerAndSerial.copy();
						identity = new SignerIdentity(1, TypeCast.cloneValue(issuerAndSerial));
					} else {
						identity = new SignerIdentity(2,
										StringFormatter.toUpper(Hex.toHexString(
												((ASN1OctetString) identifier.getId()).getOctets())));

						type = 2;
					}

					CmsKeyTransRecipientInfo recInf = new CmsKeyTransRecipientInfo(encryptedKey, encryptionKey, identity,
							type);

					recipientInfos.add(recInf);
				}
			}

			unprotectedAttributes = CmsHelper.fromAttributeTable(this.envelopedData.getUnprotectedAttributes());
			status = 0;
		} catch (Exception e) {
			throw new CryptographicException(e.getMessage());
		}
	}

	/**
	 * decode must run first, and the merged store must hold at least one certificate. When cert is
	 * given, only the recipient matching its identifier is tried. Without it, recipients are tried
	 * in order and the first one with a matching certificate wins. Every failure inside the try,
	 * including the empty-store check, is rethrown as a CryptographicException with the same
	 * message.
	 */
	public final void decryptContent(CmsRecipientInfo cert, CertificateCollection extraStore) {
		if (envelopedData == null) {
			throw new InvalidOperationException(
					"EnvelopedCms.Decode should be called before EnvelopedCms.Decrypt() or any other Decrypt method.");
		}

		try {
			versionInfo.open(1);

			if (extraStore != null) {
				versionInfo.addRange(extraStore);
			}

			if (versionInfo.getCertificates().size() == 0) {
				throw new CryptographicException("Certificate's Store are empty!");
			}

			versionInfo.close();

			for (Object inf : envelopedData.getRecipientInfos().getRecipients()) {
				RecipientInformation info = (RecipientInformation) inf;

				if (cert != null) {

					// For an issuer-and-serial identifier, the issuer string and the uppercased
					// hex serial must both match. Otherwise the loop moves on to the next
					// recipient.
					if (cert.getRecipientIdentifier().getType() == 1) {
						if (!StringFormatter.areEqual(
								(TypeCast.safeCast(cert.getRecipientIdentifier().getValue(),
										IssuerAndSerial.class)).getIssuerName(),
								((KeyTransRecipientId) info.getRID()).getIssuer().toString())
								|| !StringFormatter.areEqual(StringFormatter.toUpper(
										(TypeCast.safeCast(cert.getRecipientIdentifier().getValue(),
												IssuerAndSerial.class)).getSerialNumber()),
										StringFormatter.toUpper(Hex.toHexString(
												((KeyTransRecipientId) info.getRID()).getSerialNumber().toByteArray()))))
							continue;
					} else if (cert.getRecipientIdentifier().getValue() != ((KeyTransRecipientId) info.getRID())
							.getSubjectKeyIdentifier())
						continue;

					// the requested recipient ends the search whether or not its certificate is available
					X509CertificateItem recipientCert = findRecipientCertificate(info);
					// When no certificate matches, contentInfo is left unchanged and the method
					// still returns normally.
					if (recipientCert != null) {
						JceKeyTransEnvelopedRecipient recipient = new JceKeyTransEnvelopedRecipient(
								CmsHelper.toPrivateKey(recipientCert.getPrivateKey()));
						recipient.setProvider(CmsHelper.getProviderName());
						// The decrypted bytes are wrapped with the default content type; the
						// original inner content type is not kept.
						contentInfo = new ContentInfo(info.getContent(recipient));
					}
					return;
				} else {
					// Recipients without a certificate in the store are skipped, and the search
					// continues with the next one.
					X509CertificateItem recipientCert = findRecipientCertificate(info);
					if (recipientCert != null) {
						JceKeyTransEnvelopedRecipient recipient = new JceKeyTransEnvelopedRecipient(
								CmsHelper.toPrivateKey(recipientCert.getPrivateKey()));
						recipient.setProvider(CmsHelper.getProviderName());
						contentInfo = new ContentInfo(info.getContent(recipient));
						return;
					}
				}

			}
		} catch (Throwable e) {
			throw new CryptographicException(e.getMessage());
		}

		// This is reached only when the loop ends with no recipient decrypted.
		throw new CryptographicException("Appropriate certificate was not found");
	}

	/**
	 * Uses the issuer-and-serial match when the recipient id has both parts, and the subject key
	 * identifier otherwise. The issuer is compared as an X500Name, and the serial as uppercased
	 * hex of the BigInteger bytes. Returns null when nothing matches.
	 */
	private X509CertificateItem findRecipientCertificate(RecipientInformation recipientInformation) {
		X509CertificateItem found = null;

		this.versionInfo.open(0);

		if (((KeyTransRecipientId) recipientInformation.getRID()).getSerialNumber() != null
				&& ((KeyTransRecipientId) recipientInformation.getRID()).getIssuer() != null) {
			X500Name rIssuer;

			Iterator iter = this.versionInfo.getCertificates().iterator();
			while (iter.hasNext()) {
				found = (X509CertificateItem) iter.next();

				rIssuer = X500Name.getInstance(found.getStructure().getIssuerName().getRawData());

				if (rIssuer.equals(X500Name.getInstance(((KeyTransRecipientId) recipientInformation.getRID()).getIssuer()))
						&& StringFormatter
								.areEqual(StringFormatter.toUpper(found.getSerialNumber()),
										StringFormatter.toUpper(Hex.toHexString(((KeyTransRecipientId) recipientInformation.getRID())
												.getSerialNumber().toByteArray()))))
					return found;

			}

			// Reset so that the last certificate examined is not returned when none matched.
			found = null;
		} else {
			byte[] ski = ((KeyTransRecipientId) recipientInformation.getRID()).getSubjectKeyIdentifier();
			boolean isFound = false;

			Iterator iter = this.versionInfo.getCertificates().iterator();
			while (iter.hasNext()) {
				found = (X509CertificateItem) iter.next();

				// With a 20-byte computed id, a 20-byte identifier is compared whole and a 22-byte
				// one is compared from offset 2. Any other length never matches.
				byte[] computedKeyId = computeKeyHash(found.getStructure());

				// the identifier may carry a two-byte OCTET STRING header
				if ((ski.length == computedKeyId.length && regionMatches(ski, 0, computedKeyId, 0, computedKeyId.length))
						|| (ski.length - 2 == computedKeyId.length && regionMatches(ski, 2, computedKeyId, 0,
								computedKeyId.length))) {
					isFound = true;
					break;
				}
			}

			// Needed because found still holds the last certificate iterated.
			if (!isFound) {
				found = null;
			}
		}

		return found;
	}

	/**
	 * Tries every recipient against the certificates already in the store, with no extra store
	 * added.
	 */
	public final void decrypt() {
		decryptContent(null, null);
	}

	/**
	 * Does no bounds checking itself; the caller's length tests keep both indexes in range.
	 */
	private static boolean regionMatches(byte[] input, int inOff, byte[] buffer, int bufOff, int length) {
		for (int i = 0; i < length; i++) {
			if (input[inOff + i] != buffer[bufOff + i]) {
				return false;
			}
		}

		return true;
	}

	// Subject key identifier from the certificate extension, otherwise the hash of the encoded public key info.
	private static byte[] computeKeyHash(X509CertStructure c) {

		X509Extension extValue = c.getExtensions().get("2.5.29.14");

		if (extValue != null) {
			DerWriter writer = new DerWriter(extValue.getValue().getValue());

			return writer.getValue();
		}

		// Builds a DER SEQUENCE (tag 0x30) holding an algorithm SEQUENCE with the key OID and its
		// parameters, followed by a BIT STRING (tag 0x03) with the public key.
		DerWriter tbsWriter = new DerWriter((byte) 0x30);

		DerWriter algorithmWriter = tbsWriter.add(new DerWriter((byte) 0x30));
		algorithmWriter.add(new DerWriter(LengthEncoder.encodeOid(c.getKeyAlgorithm())));

		algorithmWriter.add(new DerWriter(c.getKeyAlgorithmParameters()));

		byte[] publicKey = c.getPublicKey();
		// The extra leading byte is the BIT STRING unused-bits count, left at zero. For example, a
		// 270-byte key gives 271 bytes of content.
		byte[] padded = new byte[publicKey.length + 1];
		Array.copy(Array.boxing(publicKey), 0, Array.boxing(padded), 1, publicKey.length);
		tbsWriter.add(new DerWriter((byte) 0x03, padded));

		HashProvider provider = HashProvider.create();

		return provider.computeHash(tbsWriter.getBytes());
	}

	/**
	 * Unlike decrypt, this requires a store and rejects null before searching.
	 */
	public final void decryptWithStore(CertificateCollection extraStore) {
		if (extraStore == null) {
			throw new ArgumentNullException("extraStore");
		}

		decryptContent(null, extraStore);
	}

	/**
	 * Requires envelopedData. Returns a copy of whatever contentInfo holds now: the envelope after
	 * addRecipient, the encrypted content after decode alone, or the plaintext after decrypting.
	 */
	public final byte[] getContent2() {
		if (envelopedData == null) {
			throw new InvalidOperationException("The CMS message is not encrypted.");
		}

		try {
			return contentInfo.getContent();
		} catch (RuntimeException ex) {
			throw new CryptographicException(ex.getMessage());
		}
	}

	/** The encrypted message encoded (a CMS ContentInfo holding the EnvelopedData). */
	public final byte[] getEncoded() {
		if (envelopedData == null) {
			throw new InvalidOperationException("The CMS message is not encrypted.");
		}

		try {
			return envelopedData.getEncoded();
		} catch (java.io.IOException ex) {
			throw new CryptographicException(ex.getMessage());
		}
	}

	/**
	 * Stays null until decode or a successful addRecipient, and gates the decrypt, getContent2 and
	 * getEncoded methods.
	 */
	private CMSEnvelopedData envelopedData;
	private CMSEnvelopedDataGenerator generator;

	/**
	 * Each call adds one recipient and immediately runs encrypt. envelopedData then reflects every
	 * recipient added so far, and contentInfo holds the latest encoded envelope.
	 */
	public final void addRecipient(RecipientCertificate recipient) {
		if (recipient == null) {
			throw new ArgumentNullException("recipient");
		}

		try {
			JceKeyTransRecipientInfoGenerator recipInf = new JceKeyTransRecipientInfoGenerator(
					CmsHelper.toX509Certificate(recipient.getCertificate().getRawData()));
			recipInf = recipInf.setProvider(CmsHelper.getProviderName());

			generator.addRecipientInfoGenerator(recipInf);

			encrypt();
		} catch (Throwable ex) {
			throw new CryptographicException(ex.getMessage());
		}
	}

	/**
	 * Empty content is rejected; for example, the no-argument constructor's empty payload fails
	 * with "no content to encrypt". The content cipher comes from encryptionAlgorithm's OID, and
	 * contentInfo is replaced by the encoded envelope under the default content type.
	 */
	private void encrypt() {
		if (contentInfo == null || (contentInfo.getContent() == null || contentInfo.getContent().length == 0))
			throw new CryptographicException("no content to encrypt");

		try {
			CMSProcessableByteArray msg = new CMSProcessableByteArray(contentInfo.getContent());

			ASN1ObjectIdentifier encryptOid = new ASN1ObjectIdentifier(encryptionAlgorithm.getOid().getValue());

			OutputEncryptor encryptor = new JceCMSContentEncryptorBuilder(encryptOid)
					.setProvider(CmsHelper.getProviderName()).build();

			envelopedData = generator.generate(msg, encryptor);

			contentInfo = new ContentInfo(envelopedData.getEncoded());
		} catch (Throwable ex) {
			throw new CryptographicException(ex.getMessage());
		}
	}
}
