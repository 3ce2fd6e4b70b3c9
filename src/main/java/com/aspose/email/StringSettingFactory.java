/*
 * Creates a StringSetting from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class StringSettingFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new StringSetting(headerParameters, value);
	}
}
