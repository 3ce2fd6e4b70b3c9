/*
 * Creates a BodyValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class BodyValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new BodyValue(headerParameters, value);
	}
}
