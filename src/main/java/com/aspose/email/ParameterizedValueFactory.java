/*
 * Creates a ParameterizedValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ParameterizedValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ParameterizedValue(headerParameters, value);
	}
}
