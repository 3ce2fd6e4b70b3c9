package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfEncryptedSharedFolderDataType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfInvalidRecipientsType;

/**
 * Response entry with encrypted shared folder data and any recipients that were rejected.
 */
public class GetSharingMetadataResponseMessageType extends ResponseMessageType {

	/**
	 * Stored as received; nothing here decrypts or inspects the content.
	 */
	protected ArrayOfEncryptedSharedFolderDataType encryptedSharedFolderDataCollection;
	/**
	 * Null or absent means only that nothing was assigned, not that every recipient was valid.
	 */
	protected ArrayOfInvalidRecipientsType invalidRecipients;

	/**
	 * Gets the value of the encryptedSharedFolderDataCollection property.
	 * 
	 * @return possible object is {@link ArrayOfEncryptedSharedFolderDataType }
	 * 
	 */
	public ArrayOfEncryptedSharedFolderDataType getEncryptedSharedFolderDataCollection() {
		return encryptedSharedFolderDataCollection;
	}

	/**
	 * Sets the value of the encryptedSharedFolderDataCollection property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfEncryptedSharedFolderDataType }
	 * 
	 */
	public void setEncryptedSharedFolderDataCollection(
			ArrayOfEncryptedSharedFolderDataType value) {
		encryptedSharedFolderDataCollection = value;
	}

	/**
	 * Gets the value of the invalidRecipients property.
	 * 
	 * @return possible object is {@link ArrayOfInvalidRecipientsType }
	 * 
	 */
	public ArrayOfInvalidRecipientsType getInvalidRecipients() {
		return invalidRecipients;
	}

	/**
	 * Sets the value of the invalidRecipients property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfInvalidRecipientsType }
	 * 
	 */
	public void setInvalidRecipients(ArrayOfInvalidRecipientsType value) {
		// Set independently of the encrypted data; both may be filled at once.
		invalidRecipients = value;
	}

}
