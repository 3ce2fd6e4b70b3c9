/*
 * Creates a GeneralTextField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class GeneralTextFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new GeneralTextField(headerParameters, value);
	}
}
