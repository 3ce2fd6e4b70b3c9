/*
 * Creates a TextSetting from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class TextSettingFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new TextSetting(headerParameters, value);
	}
}
