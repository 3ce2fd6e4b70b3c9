/*
 * Creates a TailNode from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class TailNodeFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new TailNode(headerParameters, value);
	}
}
