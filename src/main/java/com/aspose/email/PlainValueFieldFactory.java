/*
 * Creates a PlainValueField from the value alone, dropping key and parameters.
 */
package com.aspose.email;

class PlainValueFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new PlainValueField(value);
	}
}
