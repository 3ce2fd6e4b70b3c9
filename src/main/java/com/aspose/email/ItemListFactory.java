/*
 * Maps a string key to a newly built FieldCollection of MailboxHeader entries and checks, while
 * building, that each header renders to a fixed expected text. forKey asks the static lookupTable
 * for the key's position and switches on it to pick a builder method. Each builder creates its own
 * collection, fills it with headers from createSection (body of one GroupNode) or
 * createDualSection (body of a GroupNode then an AltGroupNode), and returns it. The one piece of
 * static state is lookupTable, which the shown code only queries, so builders can be called in any
 * order and every call constructs fresh collections and headers.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;

/**
 * Has no instance state: every member is static, and all methods are package-private, so code in
 * the same package either goes through forKey or calls a builder directly.
 */
class ItemListFactory {
	/**
	 * Holds 25 decoded keys whose positions are the case numbers 0 to 24 in forKey. Inserting,
	 * removing or reordering an entry here moves keys onto different builders unless the switch
	 * cases are renumbered to match.
	 */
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
		// Starts as an empty collection because the switch has no default branch: an index outside
		// 0 to 24 leaves this object as the result, so an unmatched key returns an empty list,
		// never null. On a match this object is replaced and dropped.
		FieldCollection items = new FieldCollection();
		// indexOf gives the key's position in lookupTable, and each case ends in break, so one
		// builder runs per call. For example, the first stored key reaches createFirstSet and the
		// last reaches buildDefaultItems3.
		switch (lookupTable.indexOf(key)) {
			// Cases 0 to 4 yield lists of two, one, five, three and three headers respectively.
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
			// Cases 5 to 9 yield lists of five, two, two, one and one headers.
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
			// Cases 10 to 14 yield lists of one, one, two, five and six headers.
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
			// Cases 15 to 19 yield lists of seven, five, four, four and two headers.
			case 15:
				items = createDefaultItems3();
				break;
			case 16:
				items = buildEntries();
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
			// Cases 20 to 24 yield lists of five, five, five, one and two headers.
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
		// Because the builder constructs new objects on every call, a caller can add to or change
		// the returned collection without affecting the list a later call returns for the same
		// key.
		return items;
	}

	/**
	 * Produces two headers, a dual-group header and then a single-group header. Both are checked
	 * before they are added to the collection.
	 */
	static FieldCollection createFirstSet() {
		FieldCollection items = new FieldCollection();
		// The first argument is the header name. The next five fill the first group's localPart,
		// domainPart, beforeLocalPart, afterDomainPart and afterName, and the last five fill the
		// same slots for the second group.
		MailboxHeader info1 = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode(new byte[]{}));
		// Compares the header's toString with the expected text through StringFormatter.areEqual
		// and hands the boolean to DebugAssert.assertTrue. The check takes place before the header
		// is added.
		DebugAssert.assertTrue( StringFormatter.areEqual(StringDecoder.decode( new byte[]{}), info1.toString()));
		items.addItem(info1);
		// Passing null for localPart and domainPart leaves out the optional RecipientValue and
		// RecurrenceRuleProperty nodes, so this header's group has three nodes: label, value and
		// tail.
		MailboxHeader info2 = createSection(StringDecoder.decode( new byte[]{}), null, null, StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}));
		// Here the decoded expected text is the receiver of String.equals rather than an argument
		// to StringFormatter.areEqual. It is still compared with info2.toString().
		DebugAssert.assertTrue( StringDecoder.decode(new byte[]{}) .equals(info2.toString()));
		items.addItem(info2);
		return items;
	}

	/**
	 * Returns a collection with one dual-group header, so its body holds one GroupNode and one
	 * AltGroupNode.
	 */
	static FieldCollection createSecondSet() {
                FieldCollection items = new FieldCollection();
                MailboxHeader info = createDualSection( StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}), StringDecoder.decode( new byte[]{}));
                // This header is added to the collection before its rendering is checked, the
                // reverse of the order used in createFirstSet.
                items.addItem(info);
                DebugAssert.assertTrue( StringFormatter.areEqual(StringDecoder.decode( new byte[]{}), info.toString()));
                return items;
        }

	/**
	 * Builds five headers, three dual-group and then two single-group, in that order of addition.
	 * The variable mh is reassigned for each, and the nested blocks keep each expected string e
	 * local to its own check.
	 */
	static com.aspose.email.FieldCollection createDefaultItems()
	{
		com.aspose.email.FieldCollection mailbox = new com.aspose.email.FieldCollection();
		com.aspose.email.MailboxHeader mh;
		{
			// Each dual header here takes eleven decoded arguments in createDualSection's
			// parameter order: the name, then five parts per group.
			mh = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			{
				String e = StringDecoder.decode(new byte[]{});
				DebugAssert.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
			// For the three dual headers the check runs first and the add second; the two single
			// headers below swap that order.
			mailbox.addItem(mh);
		}
		{
			mh = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			{
				String e = StringDecoder.decode(new byte[]{});
				DebugAssert.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
			mailbox.addItem(mh);
		}
		{
			mh = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			{
				String e = StringDecoder.decode(new byte[]{});
				DebugAssert.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
			mailbox.addItem(mh);
		}
		{
			// Both nulls remove the optional nodes, so each of these last two headers has a
			// three-node GroupNode body.
			mh = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			mailbox.addItem(mh);
			{
				String e = StringDecoder.decode(new byte[]{});
				DebugAssert.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
		}
		{
			mh = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			mailbox.addItem(mh);
			{
				String e = StringDecoder.decode(new byte[]{});
				DebugAssert.assertTrue(StringFormatter.areEqual(e, mh.toString()));
			}
		}
		// The collection receives the headers in the order dual, dual, dual, single, single.
		return mailbox;
	}

    // Builds the first item list and checks that each item renders as its expected text.
    static FieldCollection createPrimaryItems()
    {
        // Adds two dual-group headers followed by one single-group header, so the result has three
        // headers and four group nodes in total.
        FieldCollection fields = new FieldCollection();
        MailboxHeader firstItem = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(firstItem);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), firstItem.toString()));

        MailboxHeader secondItem = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(secondItem);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), secondItem.toString()));

        // Decodes the expected text into a local before the header is built. The other two checks
        // in this method decode it inline inside the areEqual call.
        String expectedThird = StringDecoder.decode(new byte[]{});
        MailboxHeader thirdItem = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(thirdItem);
        DebugAssert.assertTrue(StringFormatter.areEqual(expectedThird, thirdItem.toString()));

        return fields;
    }

    // Builds the second item list and checks that each item renders as its expected text.
    static FieldCollection createSecondaryItems()
    {
        // One dual-group header comes first, then two single-group headers (ms2 and ms3), each
        // with null localPart and domainPart.
        FieldCollection fields = new FieldCollection();
        MailboxHeader ms1 = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(ms1);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), ms1.toString()));

        MailboxHeader ms2 = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(ms2);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), ms2.toString()));

        MailboxHeader ms3 = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(ms3);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), ms3.toString()));

        return fields;
    }

    /**
     * Creates the item list with its predefined entries
     */
    static FieldCollection buildEntries()
    {
        // Holds five headers, three dual-group followed by two single-group. forKey calls this
        // builder for both index 5 and index 16, so a change here alters the lists for both keys.
        FieldCollection list = new FieldCollection();

        // The one variable header is reassigned for each entry. Each previous value has already
        // been added to list, so the reassignment does not drop any entry.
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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

        // add sections
        header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        // These two single-group headers get null localPart and domainPart, giving each group
        // exactly a label node, a value node and a tail node.
        list.addItem(header);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

        header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        list.addItem(header);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

        return list;
    }

    /**
     * Produces two headers, a single-group header first and then a dual-group header. Each is
     * checked after it is added.
     */
    static FieldCollection buildDefaultItems()
    {
        FieldCollection list = new FieldCollection();

        MailboxHeader item = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}),
                           StringDecoder.decode(new byte[]{}));
        list.addItem(item);
        // Each built item must render to its expected text form
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

        // Reuses item for the dual-group header. The single header built above is already in list,
        // so reassigning item does not remove it.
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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

        return list;
    }

    /**
     * Produces two dual-group headers through the reused variable item, each added before its
     * check runs.
     */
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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));
        
        return list;
    }

    /**
     * Returns a one-header list whose header has two groups.
     */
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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), item.toString()));

        return list;
    }

	/**
	 * Returns a list holding one single-group header, not an empty list. Its group has three nodes
	 * because localPart and domainPart are null.
	 */
	static FieldCollection createEmptyItems()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		// the section's text must match its expected form
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));
		return items;
	}

	/**
	 * Builds a list with the same structure as createEmptyItems: one single-group header with a
	 * label, value and tail node, added and then checked.
	 */
	static FieldCollection createFallbackItems()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));
		return items;
	}

	/**
	 * Another one-header list built the same way as createFallbackItems; forKey reaches it through
	 * index 9.
	 */
	static FieldCollection createDefaultItems2()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));
		return items;
	}

	/**
	 * A single-group header followed by a dual-group header. The single one is added before its
	 * check, and the dual one is checked before it is added.
	 */
	static FieldCollection createExtendedItems()
	{
		FieldCollection items = new FieldCollection();
		MailboxHeader folderListItem = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		items.addItem(folderListItem);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), folderListItem.toString()));

		MailboxHeader dualListItem = createDualSection(StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), dualListItem.toString()));
		items.addItem(dualListItem);
		return items;
	}

	// Builds the items and checks each one's text form against its expected value.
	static FieldCollection createItems() {
		// Builds five headers through the reused variable header: one single-group header, then
		// four dual-group headers.
		FieldCollection items = new FieldCollection();

		MailboxHeader header;

		header = createSection(StringDecoder.decode(new byte[] {}),
				null,
				null,
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));

		header = createDualSection(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		items.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		return items;
	}

	static FieldCollection buildItems()
	{
		// Builds six headers, one single-group followed by five dual-group. Each expected text is
		// kept in its own local, expectedDesc1 to expectedDesc6.
		FieldCollection fields = new FieldCollection();

		MailboxHeader header1 = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header1);
		String expectedDesc1;
		// The parenthesised assignment evaluates to the decoded string, so the value stored in
		// expectedDesc1 is exactly the first argument areEqual compares.
		DebugAssert.assertTrue(StringFormatter.areEqual((expectedDesc1 = StringDecoder.decode(new byte[]{})),
				header1.toString()));

		MailboxHeader header2 = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header2);
		String expectedDesc2;
		DebugAssert.assertTrue(StringFormatter.areEqual((expectedDesc2 = StringDecoder.decode(new byte[]{})), header2.toString()));

		MailboxHeader header3 = createDualSection(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header3);
		String expectedDesc3;
		DebugAssert.assertTrue(StringFormatter.areEqual((expectedDesc3 = StringDecoder.decode(new byte[]{})), header3.toString()));

		MailboxHeader header4 = createDualSection(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header4);
		String expectedDesc4;
		DebugAssert.assertTrue(StringFormatter.areEqual((expectedDesc4 = StringDecoder.decode(new byte[]{})), header4.toString()));

		MailboxHeader header5 = createDualSection(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header5);
		String expectedDesc5;
		DebugAssert.assertTrue(StringFormatter.areEqual((expectedDesc5 = StringDecoder.decode(new byte[]{})),
				header5.toString()));

		MailboxHeader header6 = createDualSection(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		fields.addItem(header6);
		String expectedDesc6;
		DebugAssert.assertTrue(StringFormatter.areEqual((expectedDesc6 = StringDecoder.decode(new byte[]{})), header6.toString()));

		return fields;
	}

    /**
     * Builds the largest list here, seven headers: three single-group headers through
     * mailboxHeader, then four dual-group headers through mailboxDualHeader. Both variables are
     * typed MailboxHeader and differ only in name.
     */
    static FieldCollection createDefaultItems3() {
        FieldCollection defaultItems = new FieldCollection();

        MailboxHeader mailboxHeader =
            createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxHeader);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), mailboxHeader.toString()));

        mailboxHeader =
            createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxHeader);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), mailboxHeader.toString()));

        mailboxHeader =
            createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        defaultItems.addItem(mailboxHeader);
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), mailboxHeader.toString()));

        // From this point every header carries two groups, so each of the last four entries
        // contributes a GroupNode and an AltGroupNode.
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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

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
        DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), mailboxDualHeader.toString()));

        return defaultItems;
    }

	/**
	 * Produces four headers, three single-group and then one dual-group, each checked right after
	 * it is added to inboxHeaders.
	 */
	static FieldCollection buildDefaultEntries()
	{
		FieldCollection inboxHeaders = new FieldCollection();
		MailboxHeader header;
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		inboxHeaders.addItem(header);
		// each entry must render to its expected text
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		inboxHeaders.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		inboxHeaders.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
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
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		return inboxHeaders;
	}

	/**
	 * Has the same layout as buildDefaultEntries, three single-group headers and then one
	 * dual-group header, and forKey reaches it from index 18 instead of 17.
	 */
	static FieldCollection buildAlternateEntries()
	{
		FieldCollection outboxHeaders = new FieldCollection();
		MailboxHeader header;
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		outboxHeaders.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		outboxHeaders.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		header = createSection(StringDecoder.decode(new byte[] {}), null, null, StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}));
		outboxHeaders.addItem(header);
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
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
		DebugAssert.assertTrue(StringFormatter.areEqual(StringDecoder.decode(new byte[] {}), header.toString()));
		return outboxHeaders;
	}

    /**
     * Produces two headers, single-group then dual-group. key1 and key2 hold the expected texts
     * through assignment inside the areEqual calls.
     */
    static FieldCollection buildBasicSet() {
        FieldCollection fields = new FieldCollection();
        MailboxHeader header1 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header1);
        String key1;
        DebugAssert.assertTrue(StringFormatter.areEqual(key1 = StringDecoder.decode(new byte[]{}), header1.toString()));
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
        DebugAssert.assertTrue(StringFormatter.areEqual(key2 = StringDecoder.decode(new byte[]{}), header2.toString()));

        return fields;
    }

    /**
     * Produces five headers in the order dual, single, single, single, dual, so the list begins
     * and ends with a two-group header.
     */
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
        DebugAssert.assertTrue(StringFormatter.areEqual(key1 = StringDecoder.decode(new byte[]{}), header1.toString()));

        MailboxHeader header2 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header2);
        String key2;
        DebugAssert.assertTrue(StringFormatter.areEqual(key2 = StringDecoder.decode(new byte[]{}), header2.toString()));

        MailboxHeader header3 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header3);
        String key3;
        DebugAssert.assertTrue(StringFormatter.areEqual(key3 = StringDecoder.decode(new byte[]{}), header3.toString()));

        MailboxHeader header4 = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header4);
        String key4;
        DebugAssert.assertTrue(StringFormatter.areEqual(key4 = StringDecoder.decode(new byte[]{}), header4.toString()));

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
        DebugAssert.assertTrue(StringFormatter.areEqual(key5 = StringDecoder.decode(new byte[]{}), header5.toString()));

        return fields;
    }

    // Builds the list and checks that each added header's text matches its expected form.
    static FieldCollection buildDefaultItems2() {
        // Builds three single-group headers followed by two dual-group headers. The fully
        // qualified StringFormatter reference names the same class as the import used in the other
        // builders.
        FieldCollection items = new FieldCollection();

        MailboxHeader header = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        DebugAssert.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        DebugAssert.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        DebugAssert.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        DebugAssert.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        items.addItem(header);
        DebugAssert.assertTrue(com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}), header.toString()));
        return items;
    }

    /**
     * Two single-group headers followed by three dual-group headers. The checks go through
     * StringFormatter.equals, with the expected text decoded into the reused local key just before
     * each comparison.
     */
    static FieldCollection buildExtendedItems2() {
        FieldCollection fields = new FieldCollection();
        MailboxHeader header;
        String key;

        // Each header is checked against the text it is expected to render to.
        header = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        // key is overwritten before each comparison, so it holds only the expected text for the
        // header checked next.
        key = StringDecoder.decode(new byte[]{});
        DebugAssert.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        DebugAssert.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        DebugAssert.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        DebugAssert.assertTrue(StringFormatter.equals(key, header.toString()));

        header = createDualSection(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        DebugAssert.assertTrue(StringFormatter.equals(key, header.toString()));
        return fields;
    }

    /**
     * Returns one single-group header, checked with StringFormatter.equals in the same way as
     * buildExtendedItems2.
     */
    static FieldCollection buildBasicItems2() {
        FieldCollection fields = new FieldCollection();
        MailboxHeader header;
        String key;

        header = createSection(StringDecoder.decode(new byte[]{}), null, null,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        fields.addItem(header);
        key = StringDecoder.decode(new byte[]{});
        DebugAssert.assertTrue(StringFormatter.equals(key, header.toString()));
        return fields;
    }

	/**
	 * Creates factory default items.
	 */
	static FieldCollection buildDefaultItems3()
	{
		// Builds two headers, single-group then dual-group. Instead of asserting, it passes each
		// header's rendering to DebugLog.write, so nothing in this builder compares the text with
		// an expected value.
		FieldCollection list = new FieldCollection();
		com.aspose.email.MailboxHeader section1 = ItemListFactory.createSection(StringDecoder.decode(new byte[]{}), null, null, StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		list.addItem(section1);
		// StringFormatter.concat joins a decoded prefix with the header's toString, and that
		// joined text is what gets written.
		com.aspose.email.internal.debug.DebugLog.write(StringFormatter.concat(StringDecoder.decode(new byte[]{}), section1.toString()));
		com.aspose.email.MailboxHeader section2 = ItemListFactory.createDualSection(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));
		list.addItem(section2);
		com.aspose.email.internal.debug.DebugLog.write(StringFormatter.concat(StringDecoder.decode(new byte[]{}), section2.toString()));
		return list;
	}

	/**
	 * Creates the section.
	 *
	 * @param name The name.
	 * @param localPart The local part.
	 * @param domainPart The domain part.
	 * @param beforeLocalPart The before local part.
	 * @param afterDomainPart The after domain part.
	 * @param afterName The after name.
	 * @return Returns the section.
	 */
	static com.aspose.email.MailboxHeader createSection(String name, String localPart, 
			String domainPart, String beforeLocalPart, String afterDomainPart, String afterName)
	{
		// Creates the group's nodes in a fixed sequence that differs from the parameter order:
		// RecipientValue(localPart), LabelNode(beforeLocalPart),
		// ValueNode(UtcOffset(afterDomainPart)), RecurrenceRuleProperty(domainPart),
		// TailNode(afterName). For example, createSection(n, null, null, b, a, t) gives three
		// nodes, Label(b), Value(UtcOffset(a)) and Tail(t), and with both optional parts set it
		// gives five.
		com.aspose.email.HeaderList innerList = new com.aspose.email.HeaderList();
		// A null localPart leaves the RecipientValue node out entirely, so the label node becomes
		// the first node. Every builder in this class passes null here.
		if (localPart != null)
		{
			innerList.add(new com.aspose.email.RecipientValue(localPart));
		}
		// beforeLocalPart, afterDomainPart and afterName are not null-checked here; they go
		// straight to the node constructors.
		innerList.add(new com.aspose.email.LabelNode(beforeLocalPart));
		// afterDomainPart is wrapped twice: it is first given to a new UtcOffset, and that offset
		// is then held by a ValueNode.
		innerList.add(new com.aspose.email.ValueNode(new com.aspose.email.UtcOffset(afterDomainPart)));
		if (domainPart != null)
		{
			// Each RecurrenceRuleProperty receives its own new Owner instance along with
			// domainPart, and it is placed after the value node and before the tail.
			innerList.add(new com.aspose.email.RecurrenceRuleProperty(new com.aspose.email.Owner(), domainPart));
		}
		innerList.add(new com.aspose.email.TailNode(afterName));
		// The whole inner list becomes a single GroupNode, which is the one item in the header's
		// body collection.
		com.aspose.email.GroupNode item = new com.aspose.email.GroupNode(innerList);
		// The name list holds exactly one entry, a StringSetting built from name.
		com.aspose.email.HeaderList items = new com.aspose.email.HeaderList();
		items.add(new com.aspose.email.StringSetting(name));
		com.aspose.email.FieldCollection list = new com.aspose.email.FieldCollection();
		list.addItem(item);
		// MailboxHeader takes the name list as its first argument and the body collection as its
		// second. Builders compare the header's toString with fixed text, so any change here that
		// alters that rendering must be matched in their expected strings.
		return new com.aspose.email.MailboxHeader(items, list);
	}

	/**
	 * Creates the dual items section.
	 *
	 * @param name The name.
	 * @param localPart1 The 1st local part.
	 * @param domainPart1 The 1st domain part.
	 * @param beforeLocalPart1 The 1st before local part.
	 * @param afterDomainPart1 The 1st after domain part.
	 * @param afterName1 The 1st after name.
	 * @param localPart2 The 2nd local part.
	 * @param domainPart2 The 2nd domain part.
	 * @param beforeLocalPart2 The 2nd before local part.
	 * @param afterDomainPart2 The 2nd after domain part.
	 * @param afterName2 The 2nd after name.
	 * @return Returns the dual items section.
	 */
	static com.aspose.email.MailboxHeader createDualSection(String name, String localPart1, 
				String domainPart1, String beforeLocalPart1, String afterDomainPart1, String afterName1, 
				String localPart2, String domainPart2, String beforeLocalPart2, String afterDomainPart2, String afterName2)
	{
		// The two inner lists are filled in interleaved steps, but no step reads the other list.
		// innerList1 therefore gets the same node sequence createSection would build from the
		// first five parts, and innerList2 gets the same from the second five.
		com.aspose.email.HeaderList innerList1 = new com.aspose.email.HeaderList();
		com.aspose.email.HeaderList innerList2 = new com.aspose.email.HeaderList();
		
		// The RecipientValue node is decided separately for each group, so a null localPart1
		// leaves it out of the first group only.
		if (localPart1 != null)
		{
			innerList1.add(new com.aspose.email.RecipientValue(localPart1));
		}
		if (localPart2 != null)
		{
			innerList2.add(new com.aspose.email.RecipientValue(localPart2));
		}
		
		// The label and value nodes follow any recipient node and come before any rule node, the
		// same relative positions createSection uses.
		innerList1.add(new com.aspose.email.LabelNode(beforeLocalPart1));
		innerList1.add(new com.aspose.email.ValueNode(new com.aspose.email.UtcOffset(afterDomainPart1)));
		
		innerList2.add(new com.aspose.email.LabelNode(beforeLocalPart2));
		innerList2.add(new com.aspose.email.ValueNode(new com.aspose.email.UtcOffset(afterDomainPart2)));
		// As in createSection, the domainPart nodes go after the value node and before the tail.
		// Callers here pass decoded strings for every part, so whether these nodes appear depends
		// on what decode returns.
		if (domainPart1 != null)
		{
			innerList1.add(new com.aspose.email.RecurrenceRuleProperty(new com.aspose.email.Owner(), domainPart1));
		}
		if (domainPart2 != null)
		{
			innerList2.add(new com.aspose.email.RecurrenceRuleProperty(new com.aspose.email.Owner(), domainPart2));
		}
		
		// Each tail node goes last in its group, after any optional rule node.
		innerList1.add(new com.aspose.email.TailNode(afterName1));
		innerList2.add(new com.aspose.email.TailNode(afterName2));
		
		// Only the wrapper type tells the two groups apart: the first becomes a GroupNode and the
		// second an AltGroupNode.
		com.aspose.email.GroupNode item1 = new com.aspose.email.GroupNode(innerList1);
		com.aspose.email.AltGroupNode item2 = new com.aspose.email.AltGroupNode(innerList2);
		
		com.aspose.email.HeaderList items = new com.aspose.email.HeaderList();
		items.add(new com.aspose.email.StringSetting(name));
		
		com.aspose.email.FieldCollection list = new com.aspose.email.FieldCollection();
		// The body has a fixed order: GroupNode first, then AltGroupNode. For example,
		// createDualSection(n, l1, d1, b1, a1, t1, l2, d2, b2, a2, t2) with no nulls gives a
		// GroupNode holding Recipient(l1), Label(b1), Value(UtcOffset(a1)), Rule(d1), Tail(t1),
		// then an AltGroupNode holding the same five built from the second set.
		list.addItem(item1);
		list.addItem(item2);
		
		// The name list still holds one StringSetting, so a dual header differs from a single one
		// only in its body, which holds two groups instead of one.
		return new com.aspose.email.MailboxHeader(items, list);
	}
}
