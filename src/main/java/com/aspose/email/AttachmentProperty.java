package com.aspose.email;

/**
 * One property set of a WebDAV response (a DAV:propstat element): the properties read from its
 * DAV:prop element and the status line that tells whether they were found.
 */
class AttachmentProperty
{
	private ParsedAttachmentInfo propertyInfo;
	private String status;
	private String description;

	/** Gets the properties of the set (DAV:prop). */
	final ParsedAttachmentInfo getPropertySet()
	{
		return propertyInfo;
	}

	/** Gets the properties of the set (the same as {@link #getPropertySet()}). */
	final ParsedAttachmentInfo getPropertyGroup()
	{
		return propertyInfo;
	}

	/** Sets the properties of the set (DAV:prop). */
	final void setPropertyInfo(ParsedAttachmentInfo value)
	{
		propertyInfo = value;
	}

	/** Gets the status line of the set (DAV:status). */
	final String getStatus()
	{
		return status;
	}

	/** Sets the status line of the set (DAV:status). */
	final void setStatus(String value)
	{
		status = value;
	}

	/**
	 * Gets the status line of the set, by which a set of found properties is told apart
	 * (the same as {@link #getStatus()}).
	 */
	final String getName()
	{
		return status;
	}

	/** Gets the description of the set (DAV:responsedescription). */
	final String getDescription()
	{
		return description;
	}

	/** Sets the description of the set (DAV:responsedescription). */
	final void setDescription(String value)
	{
		description = value;
	}
}
