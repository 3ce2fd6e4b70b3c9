/*
 * Creates a ParsedText from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ParsedTextFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ParsedText(headerParameters, value);
	}
}
