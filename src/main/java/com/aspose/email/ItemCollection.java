/*
 * Reads NameValuePair entries from an XML reader, adding one for each node of type 1 named
 * ITEM_ELEMENT, until isEndElementOfType(10, ITEMS_ELEMENT) holds.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

final class ItemCollection
{
	private final List items = new List();

	static ItemCollection read(XmlNodeReader reader)
	{
		Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));

		ItemCollection collection = new ItemCollection();
		while (true)
		{
			reader.advance();
			if ((reader.getNodeType() == 1) && (XmlElementNames.ITEM_ELEMENT.equals(reader.getLocalName())))
				collection.getItems().addItem(NameValuePair.read(reader));
			if (reader.isEndElementOfType(10, XmlElementNames.ITEMS_ELEMENT))
				break;
		}
		return collection;
	}

	final List getItems()
	{
		return items;
	}
}
