/*
 * Creates a NamedStringNode from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamedStringNodeFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NamedStringNode(headerParameters, value);
	}
}
