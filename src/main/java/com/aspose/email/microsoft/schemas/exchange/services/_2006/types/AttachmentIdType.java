/*
 * Extends the request attachment id with the id and change key of a root item, both plain string
 * fields with a getter and setter each that stay null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class AttachmentIdType extends RequestAttachmentIdType
{
	protected String rootItemId;
	protected String rootItemChangeKey;

	public String getRootItemId()
	{
		return rootItemId;
	}

	public void setRootItemId(String value)
	{
		rootItemId = value;
	}

	public String getRootItemChangeKey()
	{
		return rootItemChangeKey;
	}

	public void setRootItemChangeKey(String value)
	{
		rootItemChangeKey = value;
	}
}
