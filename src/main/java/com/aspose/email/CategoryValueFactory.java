/*
 * Creates a CategoryValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class CategoryValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new CategoryValue(headerParameters, value);
	}
}
