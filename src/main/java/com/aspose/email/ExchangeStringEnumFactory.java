/*
 * Creates an ExchangeStringEnum from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ExchangeStringEnumFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ExchangeStringEnum(headerParameters, value);
	}
}
