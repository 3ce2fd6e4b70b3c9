/*
 * Creates a NameProperty from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamePropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NameProperty(headerParameters, value);
	}
}
