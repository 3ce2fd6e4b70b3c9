/*
 * Creates an ExtendedValueField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ExtendedValueFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ExtendedValueField(headerParameters, value);
	}
}
