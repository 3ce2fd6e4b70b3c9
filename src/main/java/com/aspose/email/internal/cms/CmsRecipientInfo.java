package com.aspose.email.internal.cms;

/**
 * A recipient of enveloped (encrypted) content (the counterpart of .NET's RecipientInfo): its
 * kind (1 key transport) and how its certificate is identified.
 */
public abstract class CmsRecipientInfo {
	private final int type;

	protected CmsRecipientInfo(int type) {
		this.type = type;
	}

	/** The RecipientInfoType value (1 key transport, 2 key agreement). */
	public int getType() {
		return type;
	}

	/** How the recipient's certificate is identified. */
	public abstract SignerIdentity getRecipientIdentifier();
}
