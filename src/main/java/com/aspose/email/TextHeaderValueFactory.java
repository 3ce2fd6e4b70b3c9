/*
 * Creates a TextHeaderValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class TextHeaderValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new TextHeaderValue(headerParameters, value);
	}
}
