/*
 * Creates a BooleanAttribute from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class BooleanAttributeFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new BooleanAttribute(headerParameters, value);
	}
}
