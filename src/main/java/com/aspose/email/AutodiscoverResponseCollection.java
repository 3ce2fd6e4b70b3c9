/*
 * Reads Autodiscover responses that hold a list of entries. While reading, a child named by
 * getItemName starts the list, and each entry named by getEntryName is built by createEntry, read
 * by its own readElement and appended. Other children fall back to the base error-field handling.
 * Subclasses supply the element names and the entry factory, and the list is exposed by count, by
 * index and through iterators.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;

public abstract class AutodiscoverResponseCollection extends AutodiscoverResponse implements IGenericEnumerable
{
	private final List items = new List();
	
	protected AutodiscoverResponseCollection()
	{
		
	}
	
	public final int getCount()
	{
		return items.size();
	}
	
	public final AutodiscoverResponse get_Item(int index)
	{
		return (AutodiscoverResponse) items.get_Item(index);
	}
	
	final List getItems()
	{
		return items;
	}
	
	@Override
	void readElement(XmlNodeReader reader, String name)
	{
		Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));
		
		do
		{
			reader.advance();
			
			// Only nodes of type 1 are dispatched; all others are skipped until the end element of
			// the response.
			if (reader.getNodeType() == 1)
			{
				if (StringFormatter.areEqual(reader.getLocalName(), getItemName()))
				{
					this.readItems(reader);
				}
				else
				{
					super.readElement(reader, name);
				}
			}
		}
		while (!reader.isEndElementOfType(10, name));
	}
	
	private void readItems(XmlNodeReader reader)
	{
		// Returns without reading entries when hasMoreNodes reports true.
		if (reader.hasMoreNodes())
		{
			return;
		}
		
		do
		{
			reader.advance();
			
			if (reader.getNodeType() == 1)
			{
				// Only children named as entries become items; other nodes inside the list are
				// passed over.
				if (StringFormatter.areEqual(reader.getLocalName(), getEntryName()))
				{
					AutodiscoverResponse result = createEntry();
					// The entry reads up to its own end element, which keeps this loop positioned
					// for the next sibling.
					result.readElement(reader, getEntryName());
					getItems().addItem(result);
				}
			}
		}
		while (!reader.isEndElementOfType(10, getItemName()));
	}
	
	abstract String getItemName();
	
	abstract String getEntryName();
	
	abstract AutodiscoverResponse createEntry();
	
	@Override
	public final IGenericEnumerator iterator()
	{
		return items.iterator();
	}
	
	public final IEnumerator iterator_()
	{
		return TypeCast.asType(items, IEnumerable.class).iterator();
	}
}
