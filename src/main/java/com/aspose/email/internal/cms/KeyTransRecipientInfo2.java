/*
 * Holds one decoded key-transport recipient: its encrypted key, its key encryption algorithm, its
 * identity and its version. It passes 1 to the CmsRecipientInfo base constructor.
 */
package com.aspose.email.internal.cms;

public final class KeyTransRecipientInfo2 extends CmsRecipientInfo {
	private byte[] encryptedKey;
	private EncryptionAlgorithm keyEncryptionAlgorithm;
	private SignerIdentity recipientIdentifier;
	private int version;

	public KeyTransRecipientInfo2(byte[] encryptedKey, EncryptionAlgorithm keyEncryptionAlgorithm,
			SignerIdentity recipientIdentifier, int version) {
		super(1);

		this.encryptedKey = encryptedKey;
		this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
		this.recipientIdentifier = recipientIdentifier;
		// EnvelopedCms.decode passes 2 here for subject-key-identifier recipients, whatever
		// version the message itself states.
		this.version = version;
	}

	@Override
	public final SignerIdentity getRecipientIdentifier() {
		return recipientIdentifier;
	}

}
