package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

// Each builder adds its entries in order and checks every entry's rendered text
// against the expected value.
class ItemListFactory {

    static FieldCollection buildBasicSet() {
        FieldCollection fields = new FieldCollection();
        MailboxHeader header1 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header1);
        String key1;
        Assert2.assertTrue(StringFormatter.areEqual(key1 = StringDecoder.decode(new byte[]{}), header1.toString()));
        MailboxHeader header2 = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header2);
        String key2;
        Assert2.assertTrue(StringFormatter.areEqual(key2 = StringDecoder.decode(new byte[]{}), header2.toString()));

        return fields;
    }


    static FieldCollection buildExtendedSet() {
        FieldCollection fields = new FieldCollection();

        MailboxHeader header1 = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header1);
        String key1;
        Assert2.assertTrue(StringFormatter.areEqual(key1 = StringDecoder.decode(new byte[]{}), header1.toString()));

        MailboxHeader header2 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header2);
        String key2;
        Assert2.assertTrue(StringFormatter.areEqual(key2 = StringDecoder.decode(new byte[]{}), header2.toString()));

        MailboxHeader header3 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header3);
        String key3;
        Assert2.assertTrue(StringFormatter.areEqual(key3 = StringDecoder.decode(new byte[]{}), header3.toString()));

        MailboxHeader header4 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header4);
        String key4;
        Assert2.assertTrue(StringFormatter.areEqual(key4 = StringDecoder.decode(new byte[]{}), header4.toString()));

        MailboxHeader header5 = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header5);
        String key5;
        Assert2.assertTrue(StringFormatter.areEqual(key5 = StringDecoder.decode(new byte[]{}), header5.toString()));

        return fields;
    }
}
