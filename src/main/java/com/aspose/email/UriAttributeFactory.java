/*
 * Creates a UriAttribute from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class UriAttributeFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new UriAttribute(headerParameters, value);
	}
}
