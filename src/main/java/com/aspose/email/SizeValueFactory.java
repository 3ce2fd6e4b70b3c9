/*
 * Creates a SizeValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class SizeValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new SizeValue(headerParameters, value);
	}
}
