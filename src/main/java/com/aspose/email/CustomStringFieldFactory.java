/*
 * Creates a CustomStringField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class CustomStringFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new CustomStringField(headerParameters, value);
	}
}
