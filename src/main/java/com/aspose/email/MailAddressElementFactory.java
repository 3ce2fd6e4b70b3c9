/*
 * Creates a MailAddressElement from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class MailAddressElementFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new MailAddressElement(headerParameters, value);
	}
}
