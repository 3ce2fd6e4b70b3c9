/*
 * Produces a DKIM-signed copy of a MailMessage using an RSA provider and the settings in
 * DKIMSignatureInfo. sign deep-clones the message, removes any header named dkimHeaderName and
 * calls addSignature. addSignature builds the tag list through buildSignatureHeader, which also
 * computes the base64 body hash. It then canonicalizes the chosen headers through
 * HeaderCanonicalizer, RSA-signs them and stores the finished header. The hash-algorithm setting
 * selects both the name written into the header and the digest used for the body. sign returns a
 * ReadOnlyMailMessage that receives the clone's data, views, attachments and linked resources.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.hashing.HashAlgorithm;
import com.aspose.email.internal.hashing.Sha1Hash;
import com.aspose.email.internal.hashing.Sha256Digest;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

class DkimSigner {
	private RSACryptoServiceProvider rsaProvider;
	private DKIMSignatureInfo signatureInfo;
	public static final String dkimHeaderName = StringDecoder.decode(new byte[] {});

	private DkimSigner() {
	}

	public DkimSigner(RSACryptoServiceProvider rsaProvider,
			DKIMSignatureInfo signatureInfo) {
		this.rsaProvider = rsaProvider;
		this.signatureInfo = signatureInfo;
	}

	public final MailMessage sign(MailMessage message) {
		(message = message.deepClone()).getHeaders().remove(
				dkimHeaderName);
		// The old header of this name was removed just before, so the message ends up with only
		// the header that addSignature writes.
		addSignature(message);
		final ReadOnlyMailMessage readOnlyMailMessage;
		(readOnlyMailMessage = new ReadOnlyMailMessage())
				.setMessageData(message.getMessageData());
		// The read-only wrapper gets only the message data from setMessageData, so the views,
		// attachments and linked resources are added to it one by one.
		for (final AlternateView alternateView : (Iterable<AlternateView>) message.getAlternateViews()) {
			readOnlyMailMessage.getAlternateViews().addItem(alternateView);
		}
		for (final Attachment attachment : (Iterable<Attachment>) message.getAttachments()) {
			readOnlyMailMessage.getAttachments().addItem(attachment);
		}
		for (final LinkedResource linkedResource : (Iterable<LinkedResource>) message.getLinkedResources()) {
			readOnlyMailMessage.getLinkedResources().addItem(linkedResource);
		}
		message = readOnlyMailMessage;
		
		return message;
	}

	private void addSignature(MailMessage message) {
		final String signatureHeader = buildSignatureHeader(message);
		String value;
		// Header canonicalization 0 goes through the byte output of canonicalizeHeaders. Any other
		// value signs the string from buildHeaderString, encoded with the message's default
		// encoding.
		if (signatureInfo.getHeaderCanonicalization() == 0) {
			// A 78-character placeholder is written into the header and cut off,
			// together with the trailing line break, from the bytes that get signed
			final String addSignature;
			final String placeholderHeader = addSignature = StringFormatter.concat(signatureHeader,
					StringFormatter.repeat('0', 78));
			message.getHeaders().addRaw(
									dkimHeaderName, addSignature);
			byte[] unfoldHeader;
			// Example: if the canonicalized headers are 500 bytes long, the array keeps the first
			// 500 - 78 - 2 = 420 bytes.
			final byte[] array = new byte[(unfoldHeader = HeaderCanonicalizer
					.canonicalizeHeaders(message.getHeaders(),
							signatureInfo.getHeaders())).length
					- 78 - "\r\n".length()];
			Array.copy(Array.boxing(unfoldHeader),
					Array.boxing(array), unfoldHeader.length - 78
							- "\r\n".length());
			final byte[] signHash = signHash(array);
			// The stored value is the header text with its 78 placeholder characters cut off and
			// the base64 signature appended.
			value = StringFormatter.concatAll(
					new String[] {
							StringFormatter.substring(placeholderHeader, 0,
									placeholderHeader.length() - 78),
							Base64Encoder.encode(signHash) });
		} else {
			// On this path no placeholder is added, so the unsigned header text is canonicalized
			// as it stands.
			message.getHeaders().addRaw(
									dkimHeaderName, signatureHeader);
			final String buildHeaderString = HeaderCanonicalizer
					.buildHeaderString(message.getHeaders(),
							signatureInfo.getHeaders());
			value = StringFormatter.concat(signatureHeader, Base64Encoder.encode(signHash(
					message.getDefaultEncoding().getBytes(
							buildHeaderString))));
		}
		// set replaces the unsigned header added above with the value that carries the signature.
		message.getHeaders().set(
									dkimHeaderName, value);
	}

	private String hashBody(String body, Encoding encoding) {
		// The body is canonicalized with the body canonicalization setting, turned into bytes with
		// the given encoding, digested by computeHash and base64-encoded.
		return Base64Encoder.encode(this.computeHash(encoding.getBytes(HeaderCanonicalizer.canonicalizeBody(body, signatureInfo.getBodyCanonicalization()))));
	}

	private String buildSignatureHeader(MailMessage message) {
		// This is the number of seconds from a fixed parsed instant, marked as DateTime kind 1, to
		// the current UTC time. It becomes a tag value below.
		final TimeSpan timeSpan = DateTime.op_Subtraction(
				DateTime.getNow().toUniversalTime(),
				DateTime.specifyKind(
						DateTime.parse(
								StringDecoder.decode(new byte[] {}))
								.Clone(), 1L)).Clone();
		final MutableText builder;
		(builder = new MutableText()).append("");
		builder.append(signatureInfo.getVersion());
		builder.append("; ");
		builder.append("");
		builder.append(getHashAlgorithmName());
		builder.append("; ");
		builder.append("");
		// The header and body canonicalization enum names are lowercased and joined by '/', header
		// first.
		builder.append(StringFormatter.toLowerCase(EnumExtensions.toString(CanonicalizationType.class, signatureInfo.getHeaderCanonicalization())));
		builder.appendChar('/');
		builder.append(StringFormatter.toLowerCase(EnumExtensions.toString(CanonicalizationType.class, signatureInfo.getBodyCanonicalization())));
		builder.append("; ");
		builder.append("");
		builder.append(signatureInfo.getDomain());
		builder.append("; ");
		builder.append("");
		final HeaderList headers = signatureInfo.getHeaders();
		for (final String s : (Iterable<String>) headers) {
			// With header canonicalization 1, header names are lowercased as well as trimmed.
			// Otherwise they keep their case.
			if (this.signatureInfo.getHeaderCanonicalization() == 1) {
				builder.append(StringFormatter.toLowerCase(StringFormatter
						.trim(s)));
			} else {
				builder.append(StringFormatter.trim(s));
			}
			builder.appendChar(':');
		}
		// An empty header list still writes one default name and a colon, so the setLength below
		// always removes a colon and never a character of the tag text.
		if (signatureInfo.getHeaders().size() == 0) {
			builder.append(
					(signatureInfo
							.getHeaderCanonicalization() == 1)
							? StringDecoder.decode(new byte[] {})
							: StringDecoder.decode(new byte[] {}));
			builder.appendChar(':');
		}
		// Remove the trailing ':' after the last header name
		builder.setLength(builder.getLength() - 1);
		builder.append("; ");
		builder.append(StringDecoder.decode(new byte[] {}));
		builder.append("; ");
		builder.append("");
		builder.append(
								signatureInfo
										.getSelector());
		builder.append("; ");
		builder.append("");
		builder.appendInt(TypeCast.toInt(Double
						.valueOf(timeSpan.getTotalSeconds()), 14));
		builder.append("; ");
		builder.append(StringDecoder.decode(new byte[] {}));
		final String body;
		String plainBody;
		if ((body = message.body) != null) {
			plainBody = body;
		} else {
			plainBody = StringFormatter.EMPTY;
		}
		String bodyToHash = plainBody;
		// The HTML text is hashed instead of the plain body when the message is HTML or has no
		// plain body. If both are null, an empty string is hashed.
		if (message.htmlBodyText != null && (message.isBodyHtml() || message.body == null)) {
			bodyToHash = message.htmlBodyText;
		}
		final MailMessage mailMessage = message;
		Encoding encoding;
		// When no body encoding is set, the body bytes use the message's default encoding.
		if ((encoding = message.getBodyEncodingInternal()) == null) {
			encoding = mailMessage.getDefaultEncoding();
		}
		final String hashBody = this.hashBody(bodyToHash, encoding);
		builder.append(hashBody);
		builder.append("; ");
		builder.append("");

		// The text ends with "; ", so addSignature can append the signature directly after it.
		return builder.toString();
	}

	private byte[] signHash(byte[] hash) {
		if (hash == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		// Any value other than 0 selects the second algorithm name. createHashAlgorithm, by
		// contrast, rejects values other than 0 and 1.
		final boolean isSha1 = this.signatureInfo.getHashAlgorithm() == 0;
		String algorithm;
		if (isSha1) {
			algorithm = StringDecoder.decode(new byte[] {});
		} else {
			algorithm = StringDecoder.decode(new byte[] {});
		}

		// The bytes passed in are the canonicalized header data, and the provider signs them under
		// the chosen algorithm name.
		return this.rsaProvider.signData(hash, algorithm);
	}

	private byte[] computeHash(byte[] data) {
		if (data == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		final HashAlgorithm hashAlgorithm = this.createHashAlgorithm();
		byte[] hash;
		try {
			hash = hashAlgorithm.computeHash(data);
		} finally {
			if (hashAlgorithm != null) {
				hashAlgorithm.dispose();
			}
		}
		
		return hash;
	}

	private String getHashAlgorithmName() {
		// Values 0 and 1 map to the two algorithm names written into the header, and any other
		// value throws ArgumentException.
		switch (signatureInfo.getHashAlgorithm()) {
		case 0:
			return StringDecoder.decode(new byte[] {});
		case 1:
			return StringDecoder.decode(new byte[] {});
		default:
			throw new ArgumentException(
					StringDecoder.decode(new byte[] {}));
		}
	}

	private HashAlgorithm createHashAlgorithm() {
		// Value 0 gives SHA-1 and value 1 gives SHA-256, so the body digest matches the name that
		// getHashAlgorithmName wrote.
		switch (this.signatureInfo.getHashAlgorithm()) {
		case 0:
			return new Sha1Hash();
		case 1:
			return new Sha256Digest();
		default:
			throw new ArgumentException(
					StringDecoder.decode(new byte[] {}));
		}
	}
}
