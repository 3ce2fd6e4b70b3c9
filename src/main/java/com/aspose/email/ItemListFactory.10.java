package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

@SuppressWarnings("nls")
class ItemListFactory 
{
	static FieldCollection buildDefaultEntries()
	{
		FieldCollection inboxHeaders = new FieldCollection();
		MailboxHeader header;
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		inboxHeaders.addItem(header);
		// each entry must render to its expected text
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		inboxHeaders.addItem(header);
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		inboxHeaders.addItem(header);
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createDualSection(StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		inboxHeaders.addItem(header);
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		return inboxHeaders;
	}
	
	static FieldCollection buildAlternateEntries()
	{
		FieldCollection outboxHeaders = new FieldCollection();
		MailboxHeader header;
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		outboxHeaders.addItem(header);
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		outboxHeaders.addItem(header);
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		outboxHeaders.addItem(header);
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createDualSection(StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		outboxHeaders.addItem(header);
		DebugAssert.isTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		return outboxHeaders;
	}
}
