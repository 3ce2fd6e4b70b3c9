/*
 * Callback that readArray invokes once per array element: it reads that element as a JSON string
 * through the shared parser and reader and appends it to list[0].
 */
package com.aspose.email;

import com.aspose.email.system.Action;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class JsonArrayItemReader extends Action
{
	final StreamReader reader;
	final ArrayList[] list;
	final JsonStreamParser parser;

	JsonArrayItemReader(JsonStreamParser parser, StreamReader reader, ArrayList[] list)
	{
		this.parser = parser;
		this.reader = reader;
		this.list = list;
	}

	public void addElement(final Integer index)
	{
		String[] value = new String[] {null};
		parser.readString(reader, value);
		// Elements for which readString leaves a null are skipped, not stored.
		if (value[0] != null)
		{
			list[0].addItem(value[0]);
		}
	}

	@Override
	public void invoke(Object obj)
	{
		addElement((Integer) obj);
	}
}
