package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Contains a collection of attachment IDs.
/// </summary>

public class NonEmptyArrayOfRequestAttachmentIdsType
{
	/// <summary>
	/// AttachmentId Field
	/// </summary>

	protected List attachmentId;
	/// <summary>
	/// Gets the list of attachment identifiers.
	/// </summary>

	public List getAttachmentId()
	{
		// Creates the list on first access, so size() on a fresh instance returns 0.
		if(this.attachmentId == null)
		{
			this.attachmentId = new ArrayList();
		}
		return attachmentId;
	}

	/// <summary>
	/// Gets the amount of the attachments identifiers in the current list.
	/// </summary>

	public int size()
	{
		// Goes through the getter, so it also creates the list if it is still null.
		return getAttachmentId().size();
	}

}
