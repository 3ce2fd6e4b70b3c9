package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SharingDataType;

/**
 * Request for a sharing folder, identified by an SMTP address together with a data type or shared
 * folder id.
 */
public class GetSharingFolderType extends BaseRequestType {
	/**
	 * A plain string; its address format is not checked here.
	 */
	protected String smtpAddress;
	protected SharingDataType dataType;
	/**
	 * Kept as a raw string id, unlike the typed folder ids used elsewhere.
	 */
	protected String sharedFolderId;

	/**
	 * Gets the value of the smtpAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSmtpAddress() {
		return smtpAddress;
	}

	/**
	 * Sets the value of the smtpAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSmtpAddress(String value) {
		smtpAddress = value;
	}

	/**
	 * Gets the value of the dataType property.
	 * 
	 * @return possible object is {@link SharingDataType }
	 * 
	 */
	public SharingDataType getDataType() {
		return dataType;
	}

	/**
	 * Sets the value of the dataType property.
	 * 
	 * @param value
	 *            allowed object is {@link SharingDataType }
	 * 
	 */
	public void setDataType(SharingDataType value) {
		// Any value, including null, is accepted; no combination of the fields is enforced.
		dataType = value;
	}

	/**
	 * Gets the value of the sharedFolderId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSharedFolderId() {
		return sharedFolderId;
	}

	/**
	 * Sets the value of the sharedFolderId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSharedFolderId(String value) {
		sharedFolderId = value;
	}

}
