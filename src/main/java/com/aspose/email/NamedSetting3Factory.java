/*
 * Creates a NamedSetting3 from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamedSetting3Factory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NamedSetting3(headerParameters, value);
	}
}
