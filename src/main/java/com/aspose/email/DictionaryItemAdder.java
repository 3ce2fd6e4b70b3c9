/*
 * Reads each element of the dictionary array as one key/value object through readEntry and adds it
 * to the shared dictionary; an element whose key was never set is skipped.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class DictionaryItemAdder extends Action
{
	final DictionaryFieldReader owner;
	DictionaryItemAdder(DictionaryFieldReader owner)
	{
		this.owner = owner;
	}
	
	public void addEntry(Integer index)
	{
		String[] key = new String[] { null };
		String[] value = new String[] { null };
		owner.owner.readEntry(owner.reader, key, value);
		if (key[0] != null) {
			owner.dictionary1[0].addItem(key[0], value[0]);
		}		
	}

	@Override
	public void invoke(Object item) 
	{
		addEntry((Integer)item);		
	}
}
