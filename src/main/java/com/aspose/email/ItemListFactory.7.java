package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ItemListFactory {
	// Builds the items and checks each one's text form against its expected value.
	static FieldCollection createItems() {
		FieldCollection items = new FieldCollection();

		MailboxHeader header;

		header = createSection(StringDecoder.decode(new byte[] {}),
				null,
				null,
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		Assert2.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		return items;
	}

}
