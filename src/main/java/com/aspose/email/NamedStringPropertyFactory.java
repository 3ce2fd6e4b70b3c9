/*
 * Creates a NamedStringProperty from the header parameters and value, ignoring the field key.
 */
package com.aspose.email;

class NamedStringPropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new NamedStringProperty(headerParameters, value);
	}
}
