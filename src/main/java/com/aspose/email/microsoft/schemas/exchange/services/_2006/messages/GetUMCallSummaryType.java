package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UMCDRGroupByType;

/**
 * Request for a call summary filtered by dial plan and gateway, grouped by a chosen key.
 */
public class GetUMCallSummaryType extends BaseRequestType {
	/**
	 * The spelling "dail" is used in the field and both accessors; renaming any one of them breaks
	 * that match.
	 */
	protected String dailPlanGuid;
	/**
	 * Kept as a raw string, with no format check here.
	 */
	protected String gatewayGuid;
	/**
	 * Null until set; no default grouping is chosen here.
	 */
	protected UMCDRGroupByType groupRecordsBy;

	/**
	 * Gets the value of the dailPlanGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDailPlanGuid() {
		return dailPlanGuid;
	}

	/**
	 * Sets the value of the dailPlanGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDailPlanGuid(String value) {
		dailPlanGuid = value;
	}

	/**
	 * Gets the value of the gatewayGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGatewayGuid() {
		return gatewayGuid;
	}

	/**
	 * Sets the value of the gatewayGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGatewayGuid(String value) {
		gatewayGuid = value;
	}

	/**
	 * Gets the value of the groupRecordsBy property.
	 * 
	 * @return possible object is {@link UMCDRGroupByType }
	 * 
	 */
	public UMCDRGroupByType getGroupRecordsBy() {
		return groupRecordsBy;
	}

	/**
	 * Sets the value of the groupRecordsBy property.
	 * 
	 * @param value
	 *            allowed object is {@link UMCDRGroupByType }
	 * 
	 */
	public void setGroupRecordsBy(UMCDRGroupByType value) {
		groupRecordsBy = value;
	}

}
