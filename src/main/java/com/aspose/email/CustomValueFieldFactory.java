/*
 * Creates a CustomValueField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class CustomValueFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new CustomValueField(headerParameters, value);
	}
}
