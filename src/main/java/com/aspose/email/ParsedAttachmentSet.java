package com.aspose.email;

/**
 * A WebDAV multi-status reply (a DAV:multistatus element): its responses, each read into an
 * {@link AttachmentContainer}, and the status and description the reply gives for itself.
 */
class ParsedAttachmentSet
{
	private AttachmentContainer[] responses;
	private String status;
	private String responseDescription;

	/** Gets the responses of the reply (DAV:response). */
	final AttachmentContainer[] getResponses()
	{
		return responses;
	}

	/** Sets the responses of the reply (DAV:response). */
	final void setResponses(AttachmentContainer[] value)
	{
		responses = value;
	}

	/** Sets the status line of the reply (DAV:status). */
	final void setStatus(String value)
	{
		status = value;
	}

	/** Sets the description of the reply (DAV:responsedescription). */
	final void setResponseDescription(String value)
	{
		responseDescription = value;
	}
}
