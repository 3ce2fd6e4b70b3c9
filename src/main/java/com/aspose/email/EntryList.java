/*
 * List with no added members; NamedGroup keeps its named entries in one.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class EntryList extends List
{
	public EntryList()
	{
		super();
	}
}
