package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConfigurationRequestDetailsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;

/**
 * Request for service configuration, optionally on behalf of another address.
 */
public class GetServiceConfigurationType extends BaseRequestType {
	/**
	 * Optional; null means no acting-as address was given.
	 */
	protected EmailAddressType actingAs;
	/**
	 * Lists which configurations are wanted; nothing here checks that it is present or non-empty.
	 */
	protected ArrayOfServiceConfigurationType requestedConfiguration;
	/**
	 * Optional extra details; each of the three fields is set on its own with no cross-checks.
	 */
	protected ConfigurationRequestDetailsType configurationRequestDetails;

	/**
	 * Gets the value of the actingAs property.
	 * 
	 * @return possible object is {@link EmailAddressType }
	 * 
	 */
	public EmailAddressType getActingAs() {
		return actingAs;
	}

	/**
	 * Sets the value of the actingAs property.
	 * 
	 * @param value
	 *            allowed object is {@link EmailAddressType }
	 * 
	 */
	public void setActingAs(EmailAddressType value) {
		// Stores the reference as given, with no copy.
		actingAs = value;
	}

	/**
	 * Gets the value of the requestedConfiguration property.
	 * 
	 * @return possible object is {@link ArrayOfServiceConfigurationType }
	 * 
	 */
	public ArrayOfServiceConfigurationType getRequestedConfiguration() {
		return requestedConfiguration;
	}

	/**
	 * Sets the value of the requestedConfiguration property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfServiceConfigurationType }
	 * 
	 */
	public void setRequestedConfiguration(ArrayOfServiceConfigurationType value) {
		requestedConfiguration = value;
	}

	/**
	 * Gets the value of the configurationRequestDetails property.
	 * 
	 * @return possible object is {@link ConfigurationRequestDetailsType }
	 * 
	 */
	public ConfigurationRequestDetailsType getConfigurationRequestDetails() {
		return configurationRequestDetails;
	}

	/**
	 * Sets the value of the configurationRequestDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link ConfigurationRequestDetailsType }
	 * 
	 */
	public void setConfigurationRequestDetails(
			ConfigurationRequestDetailsType value) {
		configurationRequestDetails = value;
	}

}
