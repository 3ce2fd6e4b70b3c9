/*
 * Creates a GeneralStringField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class GeneralStringFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new GeneralStringField(headerParameters, value);
	}
}
