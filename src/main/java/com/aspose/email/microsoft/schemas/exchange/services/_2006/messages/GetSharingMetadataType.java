package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfSmtpAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;

/**
 * Request for sharing metadata for one folder, sent from one address to a list of recipients.
 */
public class GetSharingMetadataType extends BaseRequestType {

	protected FolderIdType idOfFolderToShare;
	/**
	 * A plain string with no format check.
	 */
	protected String senderSmtpAddress;
	/**
	 * Nothing here enforces that the list is non-empty.
	 */
	protected ArrayOfSmtpAddressType recipients;

	/**
	 * Gets the value of the idOfFolderToShare property.
	 * 
	 * @return possible object is {@link FolderIdType }
	 * 
	 */
	public FolderIdType getIdOfFolderToShare() {
		return idOfFolderToShare;
	}

	/**
	 * Sets the value of the idOfFolderToShare property.
	 * 
	 * @param value
	 *            allowed object is {@link FolderIdType }
	 * 
	 */
	public void setIdOfFolderToShare(FolderIdType value) { 
		// Stores the reference as given; a null value clears the folder id.
		idOfFolderToShare = value;
	}

	/**
	 * Gets the value of the senderSmtpAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSenderSmtpAddress() {
		return senderSmtpAddress;
	}

	/**
	 * Sets the value of the senderSmtpAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSenderSmtpAddress(String value) {
		senderSmtpAddress = value;
	}

	/**
	 * Gets the value of the recipients property.
	 * 
	 * @return possible object is {@link ArrayOfSmtpAddressType }
	 * 
	 */
	public ArrayOfSmtpAddressType getRecipients() {
		return recipients;
	}

	/**
	 * Sets the value of the recipients property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfSmtpAddressType }
	 * 
	 */
	public void setRecipients(ArrayOfSmtpAddressType value) {
		recipients = value;
	}

}
