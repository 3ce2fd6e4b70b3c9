/*
 * Creates a ToggleItem from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ToggleItemFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ToggleItem(headerParameters, value);
	}
}
