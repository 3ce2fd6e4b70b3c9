package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.system.DateTime;

/**
 * Reads a contact group from its Atom entry element (the children holding the id, the update
 * time, the title and the content) of a contact groups feed.
 */
class ContactGroupParser
{
	/**
	 * Reads the group of an entry element.
	 *
	 * @param entry The entry element.
	 * @param group Receives the group, or null when the element holds none.
	 * @return Whether a group was read.
	 */
	final boolean tryParse(XmlNode entry, GoogleContactGroup[] group)
	{
		group[0] = null;
		if (entry == null)
		{
			return false;
		}

		GoogleContactGroup result = new GoogleContactGroup();
		boolean found = false;
		for (XmlNode child = entry.getFirstChild(); child != null; child = child.getNextSibling())
		{
			// only element children (node type 1) carry the fields
			if (child.getNodeType() != 1)
			{
				continue;
			}

			String name = child.getLocalName();
			String text = child.getInnerText();
			if (StringDecoder.decode(new byte[] {}).equals(name))
			{
				result.setId(text);
				found = true;
			}
			else if (StringDecoder.decode(new byte[] {}).equals(name))
			{
				if (!StringFormatter.isNullOrEmpty(text))
				{
					result.setUpdatedTime(DateTime.parse(text).Clone());
				}
			}
			else if (StringDecoder.decode(new byte[] {}).equals(name))
			{
				result.setTitle(text);
			}
			else if (StringDecoder.decode(new byte[] {}).equals(name))
			{
				result.setContent(text);
			}
		}

		if (found)
		{
			group[0] = result;
		}
		return found;
	}
}
