/*
 * Creates a StringBuilderProperty from the header parameters and value, ignoring the field key.
 */
package com.aspose.email;

class StringBuilderPropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new StringBuilderProperty(headerParameters, value);
	}
}
