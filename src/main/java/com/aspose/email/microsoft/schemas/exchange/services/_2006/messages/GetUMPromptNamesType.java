package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Request for prompt names for a configuration object.
 */
public class GetUMPromptNamesType extends BaseRequestType {
	protected String configurationObject;
	/**
	 * A primitive int, so it defaults to 0 when unset, and zero cannot be told apart from unset.
	 */
	protected int hoursElapsedSinceLastModified;

	/**
	 * Gets the value of the configurationObject property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConfigurationObject() {
		return configurationObject;
	}

	/**
	 * Sets the value of the configurationObject property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConfigurationObject(String value) {
		configurationObject = value;
	}

	/**
	 * Gets the value of the hoursElapsedSinceLastModified property.
	 * 
	 */
	public int getHoursElapsedSinceLastModified() {
		return hoursElapsedSinceLastModified;
	}

	/**
	 * Sets the value of the hoursElapsedSinceLastModified property.
	 * 
	 */
	public void setHoursElapsedSinceLastModified(int value) {
		// Any int is accepted, including negatives.
		hoursElapsedSinceLastModified = value;
	}

}
