/*
 * Creates a ParameterStringField from the header parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ParameterStringFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ParameterStringField(headerParameters, value);
	}
}
