package com.aspose.email;

/**
 * The properties of one WebDAV property set (a DAV:prop element), each read into an
 * {@link ExtendedProperty} with its name, namespace and value.
 */
class ParsedAttachmentInfo
{
	private ExtendedProperty[] properties;

	/** Gets the properties of the set. */
	final ExtendedProperty[] getProperties()
	{
		return properties;
	}

	/** Sets the properties of the set. */
	final void setProperties(ExtendedProperty[] value)
	{
		properties = value;
	}
}
