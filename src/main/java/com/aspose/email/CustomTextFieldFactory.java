/*
 * Creates a CustomTextField from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class CustomTextFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new CustomTextField(headerParameters, value);
	}
}
