package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ItemListFactory {

    static FieldCollection buildExtendedItems2() {
        FieldCollection fields = new FieldCollection();
        MailboxHeader header;
        String key;

        // Each header is checked against the text it is expected to render to.
        header = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        Assert2.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        Assert2.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        Assert2.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        Assert2.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        Assert2.assertTrue(StringFormatter.equals(key, header.toString()));
        return fields;
    }

    static FieldCollection buildBasicItems2() {
        FieldCollection fields = new FieldCollection();
        MailboxHeader header;
        String key;

        header = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        Assert2.assertTrue(StringFormatter.equals(key, header.toString()));
        return fields;
    }
}
