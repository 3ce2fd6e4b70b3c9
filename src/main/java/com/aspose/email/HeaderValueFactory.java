/*
 * Creates a HeaderValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class HeaderValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new HeaderValue(headerParameters, value);
	}
}
