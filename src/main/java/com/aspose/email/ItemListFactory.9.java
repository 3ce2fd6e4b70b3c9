package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ItemListFactory {
    static FieldCollection createDefaultItems3() {
        FieldCollection defaultItems = new FieldCollection();

        MailboxHeader mailboxHeader =
            createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxHeader);
        Assert2.assertTrue(StringFormatter.matches(StringDecoder.decode(new byte[] {}), mailboxHeader.toString()));

        mailboxHeader =
            createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxHeader);
        Assert2.assertTrue(StringFormatter.matches(StringDecoder.decode(new byte[] {}), mailboxHeader.toString()));

        mailboxHeader =
            createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxHeader);
        Assert2.assertTrue(StringFormatter.matches(StringDecoder.decode(new byte[] {}), mailboxHeader.toString()));

        MailboxHeader mailboxDualHeader =
            createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxDualHeader);
        Assert2.assertTrue(StringFormatter.matches(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

        mailboxDualHeader =
            createDualSection(StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxDualHeader);
        Assert2.assertTrue(StringFormatter.matches(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

        mailboxDualHeader =
            createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxDualHeader);
        Assert2.assertTrue(StringFormatter.matches(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

        mailboxDualHeader =
            createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxDualHeader);
        Assert2.assertTrue(StringFormatter.matches(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

        return defaultItems;
    }

}
