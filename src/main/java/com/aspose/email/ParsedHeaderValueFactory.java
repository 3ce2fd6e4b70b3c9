/*
 * Creates a ParsedHeaderValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ParsedHeaderValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ParsedHeaderValue(headerParameters, value);
	}
}
