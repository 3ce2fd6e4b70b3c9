/*
 * Creates a NamedStringSetting from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamedStringSettingFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NamedStringSetting(headerParameters, value);
	}
}
