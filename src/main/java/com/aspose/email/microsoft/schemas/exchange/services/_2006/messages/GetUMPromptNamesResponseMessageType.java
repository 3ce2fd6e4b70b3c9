package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;

/**
 * Response entry listing prompt names.
 */
public class GetUMPromptNamesResponseMessageType extends ResponseMessageType {

	protected ArrayOfStringsType promptNames;

	/**
	 * Gets the value of the promptNames property.
	 * 
	 * @return possible object is {@link ArrayOfStringsType }
	 * 
	 */
	public ArrayOfStringsType getPromptNames() {
		// Null until assigned.
		return promptNames;
	}

	/**
	 * Sets the value of the promptNames property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfStringsType }
	 * 
	 */
	public void setPromptNames(ArrayOfStringsType value) {
		promptNames = value;
	}

}
