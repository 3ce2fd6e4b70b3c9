package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ItemListFactory
{
	static com.aspose.email.FieldCollection createDefaultItems()
	{
		com.aspose.email.FieldCollection mailbox = new com.aspose.email.FieldCollection();
		com.aspose.email.MailboxHeader mh;
		{
			mh = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			{
				String e = StringDecoder.decode(new byte[]{});
				Assert2.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
			mailbox.addItem(mh);
		}
		{
			mh = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			{
				String e = StringDecoder.decode(new byte[]{});
				Assert2.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
			mailbox.addItem(mh);
		}
		{
			mh = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			{
				String e = StringDecoder.decode(new byte[]{});
				Assert2.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
			mailbox.addItem(mh);
		}
		{
			mh = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			mailbox.addItem(mh);
			{
				String e = StringDecoder.decode(new byte[]{});
				Assert2.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
		}
		{
			mh = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			mailbox.addItem(mh);
			{
				String e = StringDecoder.decode(new byte[]{});
				Assert2.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
		}
		return mailbox;
	}
}
