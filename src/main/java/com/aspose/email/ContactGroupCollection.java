/*
 * A collection of Google contact groups that rejects null entries. Both insertion and replacement
 * pass through typed overloads that throw ArgumentNullException on null before handing the value
 * to the base collection.
 */
package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 
 Represents the collection of groups of user's contacts presented in Google.
*/
public class ContactGroupCollection extends Collection
{
	protected void setItem(int index, GoogleContactGroup value)
	{
		if (value == null)
		{
			ArgumentNullException ex = new ArgumentNullException(
					StringDecoder.decode(new byte[]{}));
			throw ex;
		}

		super.setItem(index, value);
	}

	public void insertItem(int index, GoogleContactGroup value)
	{
		if (value == null)
		{
			ArgumentNullException ex = new ArgumentNullException(
					StringDecoder.decode(new byte[]{}));
			throw ex;
		}

		super.insertItem(index, value);
	}

	/**
	 * The untyped overrides cast and delegate. A null passes the cast and is rejected by the typed
	 * overload, while an object of any other type fails the cast with ClassCastException.
	 */
	@Override
	protected void setItem(int index, Object value)
	{
		setItem(index, (GoogleContactGroup) value);
	}

	@Override
	public void insertItem(int index, Object value)
	{
		insertItem(index, (GoogleContactGroup) value);
	}
}
