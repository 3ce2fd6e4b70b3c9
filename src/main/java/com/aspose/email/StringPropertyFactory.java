/*
 * Creates a StringProperty from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class StringPropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new StringProperty(headerParameters, value);
	}
}
