/*
 * Creates an ElementKind from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ElementKindFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ElementKind(headerParameters, value);
	}
}
