package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;

class ItemListFactory {
	private static final StringLookup lookupTable = new StringLookup( StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode( new byte[]{}), 
		StringDecoder.decode(new byte[]{}));

	// Builds the item set registered for the key; an unknown key yields an empty collection.
	static FieldCollection forKey( String key) {
		FieldCollection items = new FieldCollection();
		switch (lookupTable.indexOf(key)) {
			case 0:
				items = createFirstSet();
				break;
			case 1:
				items = createSecondSet();
				break;
			case 2:
				items = createDefaultItems();
				break;
			case 3:
				items = createPrimaryItems();
				break;
			case 4:
				items = createSecondaryItems();
				break;
			case 5:
				items = buildEntries();
				break;
			case 6:
				items = buildDefaultItems();
				break;
			case 7:
				items = buildExtendedItems();
				break;
			case 8:
				items = buildBasicItems();
				break;
			case 9:
				items = createDefaultItems2();
				break;
			case 10:
				items = createFallbackItems();
				break;
			case 11:
				items = createEmptyItems();
				break;
			case 12:
				items = createExtendedItems();
				break;
			case 13:
				items = createItems();
				break;
			case 14:
				items = buildItems();
				break;
			case 15:
				items = createDefaultItems3();
				break;
			case 16:
				items = buildEntries2();
				break;
			case 17:
				items = buildDefaultEntries();
				break;
			case 18:
				items = buildAlternateEntries();
				break;
			case 19:
				items = buildBasicSet();
				break;
			case 20:
				items = buildExtendedSet();
				break;
			case 21:
				items = buildDefaultItems2();
				break;
			case 22:
				items = buildExtendedItems2();
				break;
			case 23:
				items = buildBasicItems2();
				break;
			case 24:
				items = buildDefaultItems3();
				break;
		}
		return items;
	}

	static FieldCollection createFirstSet() {
		FieldCollection items = new FieldCollection();
		MailboxHeader info1 = createSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode(new byte[]{}));
		String tempVar = StringDecoder.decode( new byte[]{});
		Assert2.assertTrue( StringFormatter.areEqual(tempVar, info1.toString()));
		items.addItem(info1);
		MailboxHeader info2 = createSection(StringDecoder.decode( new byte[]{}), null, null, StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}));
		Assert2.assertTrue( StringDecoder.decode(new byte[]{}) .equals(info2.toString()));
		items.addItem(info2);
		return items;
	}

	static FieldCollection createSecondSet() {
                FieldCollection items = new FieldCollection();
                MailboxHeader info = createSection( StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}));
                items.addItem(info);
                String tempVar = StringDecoder.decode( new byte[]{});
                Assert2.assertTrue( StringFormatter.areEqual(tempVar, info.toString()));
                return items;
        }

}
