/*
 * Creates a TextProperty from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class TextPropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new TextProperty(headerParameters, value);
	}
}
