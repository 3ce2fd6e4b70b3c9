/*
 * Holds one name and value read from an XML item. read walks the child nodes, fills name or value
 * by matching each local name against fieldKeys, and stops at the ITEM_ELEMENT end.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;

final class NameValuePair
{
	private String name;

	private String value;

	private static final StringLookup fieldKeys = new StringLookup(StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));

	private NameValuePair()
	{
	}

	NameValuePair(String name, String value)
	{
		this.name = name;

		this.value = value;
	}

	static NameValuePair read(XmlNodeReader reader)
	{
		Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));

		NameValuePair pair = new NameValuePair();

		while (true)
		{
			reader.advance();
			if (reader.getNodeType() == 1)
			{
				// Index 0 sets name and index 1 sets value; other names are skipped, and a
				// repeated field overwrites the earlier one.
				switch (fieldKeys.indexOf(reader.getLocalName()))
				{
				case 0:
					pair.setName((String) reader.readOptionalObject(String.class));
					break;

				case 1:
					pair.setValue((String) reader.readOptionalObject(String.class));
				}
			}
			if (reader.isEndElementOfType(10, XmlElementNames.ITEM_ELEMENT))
			{
				break;
			}
		}
		return pair;
	}

	final void setName(String value)
	{
		name = value;
	}

	final void setValue(String value)
	{
		this.value = value;
	}
}
