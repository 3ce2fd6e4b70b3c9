package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ItemListFactory
{

	static FieldCollection buildItems()
	{
		FieldCollection fields = new FieldCollection();

		MailboxHeader header1 = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header1);
		String expectedDesc1;
		Assert2.assertTrue(StringFormatter.areEqual((expectedDesc1 = StringDecoder.decode(new byte[]{})),
				header1.toString()));

		MailboxHeader header2 = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header2);
		String expectedDesc2;
		Assert2.assertTrue(StringFormatter.areEqual((expectedDesc2 = StringDecoder.decode(new byte[]{})), header2.toString()));

		MailboxHeader header3 = createDualSection(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header3);
		String expectedDesc3;
		Assert2.assertTrue(StringFormatter.areEqual((expectedDesc3 = StringDecoder.decode(new byte[]{})), header3.toString()));

		MailboxHeader header4 = createDualSection(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header4);
		String expectedDesc4;
		Assert2.assertTrue(StringFormatter.areEqual((expectedDesc4 = StringDecoder.decode(new byte[]{})), header4.toString()));

		MailboxHeader header5 = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header5);
		String expectedDesc5;
		Assert2.assertTrue(StringFormatter.areEqual((expectedDesc5 = StringDecoder.decode(new byte[]{})),
				header5.toString()));

		MailboxHeader header6 = createDualSection(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header6);
		String expectedDesc6;
		Assert2.assertTrue(StringFormatter.areEqual((expectedDesc6 = StringDecoder.decode(new byte[]{})), header6.toString()));

		return fields;
	}
}
