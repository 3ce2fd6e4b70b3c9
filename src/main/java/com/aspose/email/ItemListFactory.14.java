package com.aspose.email;

// Builds the default item lists and the header sections that they hold.
class ItemListFactory
{
	/**
	 * Creates factory default items.
	 */
	static FieldCollection buildDefaultItems3()
	{
		FieldCollection list = new FieldCollection();
		com.aspose.email.MailboxHeader section1 = ItemListFactory.createSection(EncodedString.decode(new byte[]{}), null, null, EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}));
		list.addItem(section1);
		DiagnosticLog.write(com.aspose.email.internal.common.StringHelper.concat(EncodedString.decode(new byte[]{}), section1.toString()));
		com.aspose.email.MailboxHeader section2 = ItemListFactory.createDualSection(EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}), EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}),
				EncodedString.decode(new byte[]{}));
		list.addItem(section2);
		DiagnosticLog.write(com.aspose.email.internal.common.StringHelper.concat(EncodedString.decode(new byte[]{}), section2.toString()));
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
		com.aspose.email.HeaderList innerList = new com.aspose.email.HeaderList();
		if (localPart != null)
		{
			innerList.add(new com.aspose.email.RecipientValue(localPart));
		}
		innerList.add(new com.aspose.email.LabelNode(beforeLocalPart));
		innerList.add(new com.aspose.email.ValueNode(afterDomainPart));
		if (domainPart != null)
		{
			innerList.add(new com.aspose.email.RecurrenceRuleProperty(new com.aspose.email.Owner(), domainPart));
		}
		innerList.add(new com.aspose.email.TailNode(afterName));
		com.aspose.email.GroupNode item = new com.aspose.email.GroupNode(innerList);
		com.aspose.email.HeaderList items = new com.aspose.email.HeaderList();
		items.add(new com.aspose.email.StringSetting(name));
		com.aspose.email.FieldCollection list = new com.aspose.email.FieldCollection();
		list.addItem(item);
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
		com.aspose.email.HeaderList innerList1 = new com.aspose.email.HeaderList();
		com.aspose.email.HeaderList innerList2 = new com.aspose.email.HeaderList();
		
		if (localPart1 != null)
		{
			innerList1.add(new com.aspose.email.RecipientValue(localPart1));
		}
		if (localPart2 != null)
		{
			innerList2.add(new com.aspose.email.RecipientValue(localPart2));
		}
		
		innerList1.add(new com.aspose.email.LabelNode(beforeLocalPart1));
		innerList1.add(new com.aspose.email.ValueNode(afterDomainPart1));
		
		innerList2.add(new com.aspose.email.LabelNode(beforeLocalPart2));
		innerList2.add(new com.aspose.email.ValueNode(afterDomainPart2));
		if (domainPart1 != null)
		{
			innerList1.add(new com.aspose.email.RecurrenceRuleProperty(new com.aspose.email.Owner(), domainPart1));
		}
		if (domainPart2 != null)
		{
			innerList2.add(new com.aspose.email.RecurrenceRuleProperty(new com.aspose.email.Owner(), domainPart2));
		}
		
		innerList1.add(new com.aspose.email.TailNode(afterName1));
		innerList2.add(new com.aspose.email.TailNode(afterName2));
		
		com.aspose.email.GroupNode item1 = new com.aspose.email.GroupNode(innerList1);
		com.aspose.email.AltGroupNode item2 = new com.aspose.email.AltGroupNode(innerList2);
		
		com.aspose.email.HeaderList items = new com.aspose.email.HeaderList();
		items.add(new com.aspose.email.StringSetting(name));
		
		com.aspose.email.FieldCollection list = new com.aspose.email.FieldCollection();
		list.addItem(item1);
		list.addItem(item2);
		
		return new com.aspose.email.MailboxHeader(items, list);
	}
}
