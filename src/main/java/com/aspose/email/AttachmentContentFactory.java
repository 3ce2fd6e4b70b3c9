/*
 * Creates an AttachmentContent from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class AttachmentContentFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new AttachmentContent(headerParameters, value);
	}
}
