/*
 * Creates a NamedStringOption from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamedStringOptionFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NamedStringOption(headerParameters, value);
	}
}
