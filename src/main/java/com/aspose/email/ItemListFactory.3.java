package com.aspose.email;

import com.aspose.email.internal.text.StringHelper;

class ItemListFactory
{
    // Builds the first item list and checks that each item renders as its expected text.
    static FieldCollection createPrimaryItems()
    {
        FieldCollection fields = new FieldCollection();
        MailboxHeader firstItem = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(firstItem);
        Assert2.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), firstItem.toString()));

        MailboxHeader secondItem = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(secondItem);
        Assert2.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), secondItem.toString()));

        String expectedThird = StringDecoder.decode(new byte[]{});
        MailboxHeader thirdItem = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(thirdItem);
        Assert2.assertTrue(StringHelper.areEqual(expectedThird, thirdItem.toString()));

        return fields;
    }

    // Builds the second item list and checks that each item renders as its expected text.
    static FieldCollection createSecondaryItems()
    {
        FieldCollection fields = new FieldCollection();
        MailboxHeader ms1 = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(ms1);
        Assert2.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), ms1.toString()));

        MailboxHeader ms2 = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(ms2);
        Assert2.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), ms2.toString()));

        MailboxHeader ms3 = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(ms3);
        Assert2.assertTrue(StringHelper.areEqual(StringDecoder.decode(new byte[]{}), ms3.toString()));

        return fields;
    }
}
