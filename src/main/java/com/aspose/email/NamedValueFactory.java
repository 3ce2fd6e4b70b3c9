/*
 * Creates a NamedValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamedValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NamedValue(headerParameters, value);
	}
}
