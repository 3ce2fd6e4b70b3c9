/*
 * Creates a NamedSetting2 from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamedSetting2Factory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NamedSetting2(headerParameters, value);
	}
}
