/*
 * Creates a DefaultRecord from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class DefaultRecordFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new DefaultRecord(headerParameters, value);
	}
}
