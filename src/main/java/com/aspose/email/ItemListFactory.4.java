package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Stores methods for creating item lists
 */
class ItemListFactory
{
    /**
     * Creates the item list with its predefined entries
     */
    static FieldCollection buildEntries()
    {
        FieldCollection list = new FieldCollection();

        MailboxHeader header = createDualSection(
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));

        list.addItem(header);
        Assert2.assertTrue(StringFormatter.format(StringDecoder.decode(new byte[] {}), header.toString()));

        header = createDualSection(
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));
        list.addItem(header);
        Assert2.assertTrue(StringFormatter.format(StringDecoder.decode(new byte[] {}), header.toString()));

        header = createDualSection(
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));
        list.addItem(header);
        Assert2.assertTrue(StringFormatter.format(StringDecoder.decode(new byte[] {}), header.toString()));

        // add sections
        header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        list.addItem(header);
        Assert2.assertTrue(StringFormatter.format(StringDecoder.decode(new byte[] {}), header.toString()));

        header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        list.addItem(header);
        Assert2.assertTrue(StringFormatter.format(StringDecoder.decode(new byte[] {}), header.toString()));

        return list;
    }

}
