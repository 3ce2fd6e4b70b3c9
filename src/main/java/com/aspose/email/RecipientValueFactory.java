/*
 * Creates a RecipientValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class RecipientValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new RecipientValue(headerParameters, value);
	}
}
