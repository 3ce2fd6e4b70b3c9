package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ItemListFactory
{
	static FieldCollection createEmptyItems()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		// the section's text must match its expected form
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));
		return items;
	}

	static FieldCollection createFallbackItems()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));
		return items;
	}

	static FieldCollection createDefaultItems2()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));
		return items;
	}

	static FieldCollection createExtendedItems()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));

		MailboxHeader dualListItem = createDualSection(StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), dualListItem.toString()));
		items.addItem(dualListItem);
		return items;
	}
}
