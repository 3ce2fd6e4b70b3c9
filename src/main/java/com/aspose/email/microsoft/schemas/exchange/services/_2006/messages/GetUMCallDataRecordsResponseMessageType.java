package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfUMCallDataRecordsType;

/**
 * Response entry holding call data records.
 */
public class GetUMCallDataRecordsResponseMessageType extends
		ResponseMessageType {
	protected ArrayOfUMCallDataRecordsType callDataRecords;

	/**
	 * Gets the value of the callDataRecords property.
	 * 
	 * @return possible object is {@link ArrayOfUMCallDataRecordsType }
	 * 
	 */
	public ArrayOfUMCallDataRecordsType getCallDataRecords() {
		// Null until assigned, which is not the same as an empty record list.
		return callDataRecords;
	}

	/**
	 * Sets the value of the callDataRecords property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfUMCallDataRecordsType }
	 * 
	 */
	public void setCallDataRecords(ArrayOfUMCallDataRecordsType value) {
		callDataRecords = value;
	}

}
