/*
 * Creates a TimeRangeProperty from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class TimeRangePropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new TimeRangeProperty(headerParameters, value);
	}
}
