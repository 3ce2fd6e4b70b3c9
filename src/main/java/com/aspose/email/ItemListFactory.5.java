package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;

class ItemListFactory
{
    static FieldCollection buildDefaultItems()
    {
        FieldCollection list = new FieldCollection();

        MailboxHeader item = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}));
        list.addItem(item);
        // Each built item must render to its expected text form
        Debug.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

        item = createDualSection(StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}));
        list.addItem(item);
        Debug.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

        return list;
    }

    static FieldCollection buildExtendedItems()
    {
        FieldCollection list = new FieldCollection();

        MailboxHeader item = createDualSection(StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}));
        list.addItem(item);
        Debug.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

        item = createDualSection(StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}));
        list.addItem(item);
        Debug.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));
        
        return list;
    }

    static FieldCollection buildBasicItems()
    {
        FieldCollection list = new FieldCollection();

        MailboxHeader item = createDualSection(StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}));
        list.addItem(item);
        Debug.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

        return list;
    }
}
