/*
 * Creates a TextValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class TextValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new TextValue(headerParameters, value);
	}
}
