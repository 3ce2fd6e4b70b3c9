/*
 * Creates an IdValue from parameters and value; key is ignored.
 */
package com.aspose.email;

class IdValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new IdValue(headerParameters, value);
	}
}
