package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * The attachments of a MAPI message. Attachments added through the collection are bound to the
 * message that owns it and numbered by their position.
 */
public class MapiAttachmentCollection extends List<MapiAttachment>
{
	private final MapiMessageItemBase owner;

	/**
	 * Creates a collection bound to no message.
	 */
	MapiAttachmentCollection()
	{
		this(null);
	}

	/**
	 * Creates the attachment collection of a message.
	 *
	 * @param owner The message that owns the attachments.
	 */
	MapiAttachmentCollection(MapiMessageItemBase owner)
	{
		this.owner = owner;
	}

	private int getFormat()
	{
		return owner != null && owner.isStoreUnicodeOk() ? 1 : 0;
	}

	private int getOwnerCodePage()
	{
		return owner != null ? owner.getCodePage() : 0;
	}

	/**
	 * Adds an attachment and binds it to the message.
	 *
	 * @param attachment The attachment.
	 */
	final void addMapiAttachment(MapiAttachment attachment)
	{
		if (owner != null)
		{
			attachment.setMessageItem(owner);
		}
		addItem(attachment);
	}

	/**
	 * Removes an attachment.
	 *
	 * @param attachment The attachment.
	 * @return true if the attachment was in the collection.
	 */
	final boolean removeMapiAttachment(MapiAttachment attachment)
	{
		return removeItem(attachment);
	}

	/**
	 * Adds a file attachment holding the given data.
	 *
	 * @param name The file name of the attachment.
	 * @param data The content of the attachment.
	 */
	public final void add(String name, byte[] data)
	{
		addMapiAttachment(new MapiAttachment(name, data, size(), getFormat(), false, getOwnerCodePage()));
	}

	/**
	 * Adds a message as an embedded message attachment.
	 *
	 * @param name The display name of the attachment.
	 * @param message The message to embed.
	 */
	public final void add(String name, MapiMessage message)
	{
		addMapiAttachment(new MapiAttachment(name, message, size(), getFormat(), false));
	}

	/**
	 * Adds copies of the attachments to another collection.
	 *
	 * @param target The collection that receives the copies.
	 */
	final void copyAttachmentsTo(MapiAttachmentCollection target)
	{
		for (int i = 0; i < size(); i++)
		{
			target.addMapiAttachment(get_Item(i).duplicate());
		}
	}

	/**
	 * Tells whether an attachment of the collection has the given file name (long or display
	 * file name), ignoring case.
	 *
	 * @param fileName The file name.
	 * @return true if such an attachment is in the collection.
	 */
	final boolean containsFileName(String fileName)
	{
		if (fileName == null)
		{
			return false;
		}
		for (int i = 0; i < size(); i++)
		{
			MapiAttachment attachment = get_Item(i);
			if (fileName.equalsIgnoreCase(attachment.getLongFileName()) || fileName.equalsIgnoreCase(attachment.getDisplayName()))
			{
				return true;
			}
		}
		return false;
	}
}
