/*
 * Creates an ImapFolderNameProperty from the header parameters and value, ignoring the field key.
 */
package com.aspose.email;

class ImapFolderNamePropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new ImapFolderNameProperty(headerParameters, value);
	}
}
