package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Represents an embedded external resource in an email attachment, such as an image in an HTML
 * body: a MIME part that the body refers to by its content id or by its link.
 */
public class LinkedResource extends AttachmentBase
{
	private ByteSequence link;

	private boolean hidden;

	LinkedResource()
	{
		super();
	}

	LinkedResource(AttachmentPart part)
	{
		super(part);
	}

	/**
	 * Initializes a new instance of the {@link LinkedResource} class with the content of the
	 * specified file.
	 *
	 * @param fileName The file that holds the content of this resource.
	 */
	public LinkedResource(String fileName)
	{
		super(fileName);
	}

	LinkedResource(Stream contentStream)
	{
		super(contentStream);
	}

	LinkedResource(Stream contentStream, String mediaType)
	{
		super(contentStream, mediaType);
	}

	LinkedResource(Stream contentStream, ContentType contentType)
	{
		super(contentStream, contentType);
	}

	/**
	 * Gets the link (the URI) that the body uses to refer to this resource; {@code null} when the
	 * body refers to it by its content id.
	 *
	 * @return The link.
	 */
	public ByteSequence getLink()
	{
		return this.link;
	}

	/**
	 * Sets the link (the URI) that the body uses to refer to this resource.
	 *
	 * @param value The link, or {@code null}.
	 */
	public void setLink(ByteSequence value)
	{
		this.link = value;
	}

	/**
	 * Gets a value indicating whether the resource is hidden from the list of attachments.
	 *
	 * @return {@code true} when the resource is hidden.
	 */
	public boolean isHidden()
	{
		return this.hidden;
	}

	/**
	 * Sets a value indicating whether the resource is hidden from the list of attachments.
	 *
	 * @param value {@code true} to hide the resource.
	 */
	public void setHidden(boolean value)
	{
		this.hidden = value;
	}

	/**
	 * Gets the MIME part that holds the resource.
	 */
	AttachmentPart getMimePart()
	{
		return getContent();
	}

	/**
	 * Creates a duplicate of this resource with a copy of its MIME part.
	 */
	LinkedResource copy()
	{
		LinkedResource duplicate = new LinkedResource(this.content.deepCopy());
		duplicate.link = this.link;
		duplicate.hidden = this.hidden;
		return duplicate;
	}

	/**
	 * Converts the resource into an inline MAPI attachment that keeps its content id and MIME type.
	 *
	 * @param format The string format of the message (1 for Unicode).
	 * @param id The number of the resource within the message, the name of last resort.
	 * @param index The position of the new attachment.
	 * @param preserveOriginalTime {@code true} to leave the attachment's times unset.
	 */
	MapiAttachment toMapiAttachment(int format, int id, int index, boolean preserveOriginalTime)
	{
		MemoryStream contents = new MemoryStream();
		byte[] data;
		try
		{
			copyTo(contents);
			data = contents.toArray();
		}
		finally
		{
			contents.dispose();
		}

		String contentId = getContentId();
		String name = null;
		if (getContentType() != null && !StringFormatter.isNullOrEmpty(getContentType().getName()))
		{
			name = getContentType().getName();
		}
		else if (getMimePart().getContentDisposition() != null
				&& !StringFormatter.isNullOrEmpty(getMimePart().getContentDisposition().getFileName()))
		{
			name = getMimePart().getContentDisposition().getFileName();
		}
		else if (!StringFormatter.isNullOrEmpty(contentId))
		{
			name = contentId;
		}
		else
		{
			name = Integer.toString(id);
		}

		MapiAttachment attachment = new MapiAttachment(name, data, index, format, preserveOriginalTime, 0);

		// The MIME type (PR_ATTACH_MIME_TAG)
		if (getContentType() != null && !StringFormatter.isNullOrEmpty(getContentType().getMediaType()))
		{
			attachment.setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_MIME_TAG_A, getContentType().getMediaType(), format);
		}

		// The content id (PR_ATTACH_CONTENT_ID) marks the attachment as referred to by the body
		if (!StringFormatter.isNullOrEmpty(contentId))
		{
			attachment.setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_CONTENT_ID_A, contentId, format);
			attachment.setLongProperty(924057603L, 4L);
		}

		// The link (PR_ATTACH_CONTENT_LOCATION)
		if (this.link != null)
		{
			attachment.setStringPropertyByFlag(923992094L, this.link.toString(), format);
		}

		// PR_ATTACHMENT_HIDDEN
		if (this.hidden)
		{
			attachment.setLongProperty(MapiPropertyTag.PR_ATTACHMENT_HIDDEN, 1L);
		}

		return attachment;
	}

	MapiAttachment createMapiAttachment(int format, int id, int index, boolean preserveOriginalTime)
	{
		return toMapiAttachment(format, id, index, preserveOriginalTime);
	}
}
