package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

import java.util.Iterator;

/** 
 A named node that holds a list of named entries.
*/
class NamedGroup extends Node2
{
	private final String name;
	private final EntryList entries;
	private final TemplateSyntaxNodeList attributes;
	private boolean open;

	/** 
	 Initializes a new instance. 
	 
	 @param index The index.
	 @param size The size.
	 @param name The name.
	*/
	public NamedGroup(int index, int size, String name)
	{
		super(index, size);

		this.name = name;
		entries = new EntryList();
		attributes = new TemplateSyntaxNodeList();
	}

	/** 
	 Gets the list of entries. 
	*/
	public final EntryList getEntries()
	{
		return entries;
	}

	/** 
	 Returns the value of the first entry whose name matches the given one.
	 <p>Returns <c>null</c> if no entry matches.</p>
	 
	 @param name The name.
	 @return A node.
	*/
	public final Expression findEntry(String name)
	{
		Iterator<NamedEntry> iterator = entries.iterator();

		while (iterator.hasNext())
		{
			NamedEntry e = iterator.next();

			if (StringFormatter.compare(e.getName(), name, true) == 0)
			{
				return e.getValue();
			}
		}

		return null;
	}

	/** 
	 Gets the list of attributes.
	*/
	public final TemplateSyntaxNodeList getAttributes()
	{
		return attributes;
	}

	/** 
	 Gets the name of the group.
	*/
	public final String getName()
	{
		return name;
	}

	/** 
	 Gets a value that determines whether the group is open.
	*/
	public final boolean isOpen()
	{
		return open;
	}

	/** 
	 Sets a value that determines whether the group is open.
	 
	 @param value The value.
	*/
	public final void setOpen(boolean value)
	{
		open = value;
	}
}
