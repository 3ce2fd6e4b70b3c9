/*
 * Creates a ValueOnlyField from the value alone, dropping key and parameters.
 */
package com.aspose.email;

class ValueOnlyFieldFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ValueOnlyField(value);
	}
}
