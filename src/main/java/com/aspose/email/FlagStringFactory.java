/*
 * Creates a FlagString from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class FlagStringFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new FlagString(headerParameters, value);
	}
}
