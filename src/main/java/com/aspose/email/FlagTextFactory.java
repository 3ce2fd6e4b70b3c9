/*
 * Creates a FlagText from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class FlagTextFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new FlagText(headerParameters, value);
	}
}
