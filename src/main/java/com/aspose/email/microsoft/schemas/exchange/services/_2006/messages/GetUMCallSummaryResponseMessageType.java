package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfUMReportRawCountersType;

/**
 * Response entry holding raw counter reports for a call summary.
 */
public class GetUMCallSummaryResponseMessageType extends ResponseMessageType {
	/**
	 * The field name starts with a lower-case "um", while the accessors use "UM"; tools that pair
	 * fields with accessors by name see this difference.
	 */
	protected ArrayOfUMReportRawCountersType umReportRawCountersCollection;

	/**
	 * Gets the value of the umReportRawCountersCollection property.
	 * 
	 * @return possible object is {@link ArrayOfUMReportRawCountersType }
	 * 
	 */
	public ArrayOfUMReportRawCountersType getUMReportRawCountersCollection() {
		return umReportRawCountersCollection;
	}

	/**
	 * Sets the value of the umReportRawCountersCollection property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfUMReportRawCountersType }
	 * 
	 */
	public void setUMReportRawCountersCollection(
			ArrayOfUMReportRawCountersType value) {
		umReportRawCountersCollection = value;
	}

}
