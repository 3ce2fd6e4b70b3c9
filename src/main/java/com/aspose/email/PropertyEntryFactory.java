/*
 * Creates a PropertyEntry from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class PropertyEntryFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new PropertyEntry(headerParameters, value);
	}
}
