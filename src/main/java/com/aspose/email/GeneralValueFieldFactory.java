/*
 * Creates a GeneralValueField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class GeneralValueFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new GeneralValueField(headerParameters, value);
	}
}
