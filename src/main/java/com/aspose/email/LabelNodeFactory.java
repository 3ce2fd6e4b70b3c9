/*
 * Creates a LabelNode from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class LabelNodeFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new LabelNode(headerParameters, value);
	}
}
