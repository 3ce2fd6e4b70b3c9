/*
 * Creates a FlagValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class FlagValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new FlagValue(headerParameters, value);
	}
}
