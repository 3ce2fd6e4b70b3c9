/*
 * Creates an ExtendedStringField from the header parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ExtendedStringFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ExtendedStringField(headerParameters, value);
	}
}
