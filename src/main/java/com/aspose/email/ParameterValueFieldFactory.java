/*
 * Creates a ParameterValueField from the header parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ParameterValueFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ParameterValueField(headerParameters, value);
	}
}
