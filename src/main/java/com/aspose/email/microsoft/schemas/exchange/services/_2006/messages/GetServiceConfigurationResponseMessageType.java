package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Response entry that nests a further array of configuration response messages.
 */
public class GetServiceConfigurationResponseMessageType extends
		ResponseMessageType {

	/**
	 * Separate from any messages held by the base type; null until set.
	 */
	protected ArrayOfServiceConfigurationResponseMessageType responseMessages;

	/**
	 * Gets the value of the responseMessages property.
	 * 
	 * @return possible object is
	 *         {@link ArrayOfServiceConfigurationResponseMessageType }
	 * 
	 */
	public ArrayOfServiceConfigurationResponseMessageType getResponseMessages() {
		return responseMessages;
	}

	/**
	 * Sets the value of the responseMessages property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link ArrayOfServiceConfigurationResponseMessageType }
	 * 
	 */
	public void setResponseMessages(
			ArrayOfServiceConfigurationResponseMessageType value) {
		responseMessages = value;
	}

}
