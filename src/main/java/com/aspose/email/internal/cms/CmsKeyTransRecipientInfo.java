/*
 * Holds a key-transport recipient's encrypted key, key-encryption algorithm, identifier and
 * version, stored as passed with no checks or copies. Only the recipient identifier is read back,
 * through the base accessor it overrides.
 */
package com.aspose.email.internal.cms;

public final class CmsKeyTransRecipientInfo extends CmsRecipientInfo {
	private byte[] encryptedKey;
	private EncryptionAlgorithm keyEncryptionAlgorithm;
	private SignerIdentity recipientIdentifier;
	private int version;

	public CmsKeyTransRecipientInfo(byte[] encryptedKey, EncryptionAlgorithm keyEncryptionAlgorithm,
			SignerIdentity recipientIdentifier, int version) {
		super(1);

		this.encryptedKey = encryptedKey;
		this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
		this.recipientIdentifier = recipientIdentifier;
		this.version = version;
	}

	@Override
	public final SignerIdentity getRecipientIdentifier() {
		return recipientIdentifier;
	}

}
