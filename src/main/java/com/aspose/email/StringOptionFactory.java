/*
 * Creates a StringOption from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class StringOptionFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new StringOption(headerParameters, value);
	}
}
