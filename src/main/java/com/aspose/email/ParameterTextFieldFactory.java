/*
 * Creates a ParameterTextField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ParameterTextFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ParameterTextField(headerParameters, value);
	}
}
