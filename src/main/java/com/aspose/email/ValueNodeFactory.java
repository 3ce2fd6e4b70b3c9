/*
 * Creates a ValueNode from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ValueNodeFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ValueNode(headerParameters, value);
	}
}
