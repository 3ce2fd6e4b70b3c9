package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * The recipients of a MAPI message, in the order of the message's recipient table.
 */
public class MapiRecipientCollection extends List<MapiRecipient>
{
	private final MapiMessageItemBase owner;

	/**
	 * Creates a collection bound to no message.
	 */
	MapiRecipientCollection()
	{
		this(null);
	}

	/**
	 * Creates the recipient collection of a message.
	 *
	 * @param owner The message that owns the recipients.
	 */
	MapiRecipientCollection(MapiMessageItemBase owner)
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
	 * Adds a recipient.
	 *
	 * @param recipient The recipient.
	 */
	final void addMapiRecipient(MapiRecipient recipient)
	{
		addItem(recipient);
	}

	/**
	 * Inserts a recipient at the given position.
	 *
	 * @param index The position.
	 * @param recipient The recipient.
	 */
	final void insertMapiRecipient(int index, MapiRecipient recipient)
	{
		insertItem(index, recipient);
	}

	/**
	 * Adds a recipient of the SMTP address type.
	 *
	 * @param address The e-mail address.
	 * @param displayName The display name.
	 * @param recipientType One of the {@link MapiRecipientType} values.
	 */
	public final void add(String address, String displayName, int recipientType)
	{
		addInternal(address, null, displayName, recipientType, false);
	}

	/**
	 * Adds a recipient.
	 *
	 * @param address The e-mail address.
	 * @param displayName The display name.
	 * @param addressType The address type.
	 * @param recipientType One of the {@link MapiRecipientType} values.
	 */
	public final void add(String address, String displayName, String addressType, int recipientType)
	{
		addInternal(address, addressType, displayName, recipientType, false);
	}

	/**
	 * Adds a recipient made from its address, address type, display name and type.
	 *
	 * @param address The e-mail address.
	 * @param addressType The address type; SMTP when empty.
	 * @param displayName The display name.
	 * @param recipientType One of the {@link MapiRecipientType} values.
	 * @param skipDuplicates true to leave out a recipient of the same address and type as one in the collection.
	 */
	final void addInternal(String address, String addressType, String displayName, int recipientType, boolean skipDuplicates)
	{
		if (skipDuplicates)
		{
			for (int i = 0; i < size(); i++)
			{
				MapiRecipient r = get_Item(i);
				if (r.getRecipientType() == recipientType && r.getEmailAddress().equalsIgnoreCase(address == null ? "" : address))
				{
					return;
				}
			}
		}
		addItem(new MapiRecipient(address, addressType, displayName, recipientType, size(), getFormat(), getOwnerCodePage()));
	}
}
