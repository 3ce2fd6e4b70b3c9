/*
 * Creates an ImportanceValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ImportanceValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ImportanceValue(headerParameters, value);
	}
}
