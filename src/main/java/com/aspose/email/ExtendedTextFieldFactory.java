/*
 * Creates an ExtendedTextField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ExtendedTextFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ExtendedTextField(headerParameters, value);
	}
}
