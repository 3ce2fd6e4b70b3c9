/*
 * Creates a DefaultTextSetting from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class DefaultTextSettingFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new DefaultTextSetting(headerParameters, value);
	}
}
