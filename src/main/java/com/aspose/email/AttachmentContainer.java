package com.aspose.email;

/**
 * One response of a WebDAV multi-status reply (a DAV:response element): the address of the
 * item it tells of, its status and description, and its property sets (DAV:propstat), each
 * read into an {@link AttachmentProperty}.
 */
class AttachmentContainer
{
	private String href;
	private String status;
	private String description;
	private AttachmentProperty[] properties;

	/** Gets the address of the item (DAV:href). */
	final String getUri()
	{
		return href;
	}

	/** Sets the address of the item (DAV:href). */
	final void setHref(String value)
	{
		href = value;
	}

	/** Gets the status line of the response (DAV:status). */
	final String getStatus()
	{
		return status;
	}

	/** Sets the status line of the response (DAV:status). */
	final void setStatus(String value)
	{
		status = value;
	}

	/** Gets the description of the response (DAV:responsedescription). */
	final String getDescription()
	{
		return description;
	}

	/** Sets the description of the response (DAV:responsedescription). */
	final void setDescription(String value)
	{
		description = value;
	}

	/** Gets the property sets of the response. */
	final AttachmentProperty[] getProperties()
	{
		return properties;
	}

	/** Gets the property sets of the response (the same as {@link #getProperties()}). */
	final AttachmentProperty[] getAttributes()
	{
		return properties;
	}

	/** Sets the property sets of the response. */
	final void setProperties(AttachmentProperty[] value)
	{
		properties = value;
	}

	@Override
	public String toString()
	{
		return href != null ? href : "";
	}
}
