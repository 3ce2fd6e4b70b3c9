/*
 * Reads one entry from an XML node reader into a name, a value and a count, advancing node by node
 * and matching each node's local name against a three-name lookup table until the reader reports
 * the end node for the entry element name.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;

final class ProfileEntry
{
	private String name;
	private String value;
	private int count;

	static ProfileEntry parse(XmlNodeReader reader)
	{
		Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));
		ProfileEntry item = new ProfileEntry();
		// The do-while advances the reader at least once before the end check, so the starting
		// node itself is never tested as the end.
		do
		{
			reader.advance();
			if (reader.getNodeType() == 1)
			{
				// Indexes 0, 1 and 2 set name, value and count; any other index falls through the
				// switch and the node is skipped.
				switch (tagTable.indexOf(reader.getLocalName()))
				{
					case 0:
						item.setName((String)reader.readOptionalObject(String.class));
						break;

					case 1:
						item.setValue((String)reader.readOptionalObject(String.class));
						break;

					case 2:
						item.setCount((int)reader.readOptionalObject(Integer.class));
						break;
				}
			}
		} while (!reader.isEndElementOfType(10, EncodedStrings2.entryElementName));

		return item;
	}

	public final void setName(String value)
	{
		name = value;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	private static final StringLookup tagTable = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
}
