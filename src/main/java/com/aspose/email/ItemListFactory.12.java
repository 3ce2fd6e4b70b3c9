package com.aspose.email;

class ItemListFactory {

    // Builds the list and checks that each added header's text matches its expected form.
    static FieldCollection buildDefaultItems2() {
        FieldCollection items = new FieldCollection();

        MailboxHeader header = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        Assert2.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        Assert2.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        Assert2.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        Assert2.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        Assert2.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));
        return items;
    }
}
