/*
 * Reads a profile entry list from XML: the reader advances node by node, each entry element is
 * parsed, and reading stops at the end element of the list.
 */
package com.aspose.email;

final class ProfileEntryList
{
	private com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();

	static ProfileEntryList parse(XmlNodeReader reader)
	{
		Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));
		ProfileEntryList list = new ProfileEntryList();
		do
		{
			reader.advance();
			if (reader.getNodeType() == 1 && EncodedStrings2.entryElementName.equals(reader.getLocalName()))
			{
				ProfileEntry entry = ProfileEntry.parse(reader);
				if (entry != null)
				{
					// Entries that ProfileEntry.parse returns as null are dropped.
					list.getItems().addItem(entry);
				}
			}
		} while (!reader.isEndElementOfType(10, EncodedStrings2.entryListElementName));

		return list;
	}

	final com.aspose.email.system.collections.generic.List getItems()
	{
		return items;
	}
}
