/*
 * Keeps an ordered collection of instant-messenger addresses and tracks one preferred address per
 * category. Every path that adds or replaces a preferred address first clears the preferred flag
 * on all stored addresses whose category matches by op_Equality. These paths are add, insert and
 * set_Item by index, and through them the per-service and category setters and the Object
 * overloads. The per-service getters and get_Item by category scan in list order and return the
 * address of the first preferred match, or null. Indexing, removal, search and copying pass
 * straight to the backing List.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

/**
 * Implements the untyped IGenericList contract. The Object overloads at the end cast their
 * arguments and forward to the typed methods, so an element of the wrong type throws a
 * ClassCastException.
 */
public class InstantMessengerList implements IGenericList
{
	/** 
	 Items stored in the list
	*/
	private final List items = new List();

	/**
	 * Returns the address of the first entry in list order that is preferred and whose category
	 * equals getAIM(). Non-preferred AIM entries are skipped, so null comes back when none is
	 * preferred. The other per-service getters below run the same scan with their own category.
	 */
	public final String getAIM()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				InstantMessengerCategory.getAIM()) &&
				address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	/**
	 * Appends rather than overwrites, and add demotes older AIM entries. Example: setAIM("a") then
	 * setAIM("b") leaves two AIM entries, the first no longer preferred, and getAIM() returns "b".
	 */
	public final void setAIM(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getAIM());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	public final String getGoogleTalk()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				InstantMessengerCategory.getGoogleTalk()) &&
				address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	public final void setGoogleTalk(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getGoogleTalk());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	public final String getICQ()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				InstantMessengerCategory.getICQ()) &&
				address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	public final void setICQ(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getICQ());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	public final String getJabber()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
			    InstantMessengerCategory.getJabber()) &&
			    address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	public final void setJabber(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getJabber());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	public final String getMSN()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				InstantMessengerCategory.getMSN()) &&
				address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	public final void setMSN(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getMSN());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	public final String getQQ()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				InstantMessengerCategory.getQQ()) &&
				address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	public final void setQQ(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getQQ());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	public final String getSkype()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				InstantMessengerCategory.getSkype()) &&
				address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	public final void setSkype(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getSkype());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	public final String getYahoo()
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				InstantMessengerCategory.getYahoo()) &&
				address.getPrefered())
			{
				return address.getAddress();
			}
		}

		return null;
	}

	public final void setYahoo(String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(InstantMessengerCategory.getYahoo());
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	/**
	 * Generic form of the per-service getters. Category equality goes by text through op_Equality,
	 * so a separately built custom category with the same description matches, and a null category
	 * matches only entries whose category is null.
	 */
	public final String get_Item(InstantMessengerCategory category)
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			InstantMessengerAddress address = (InstantMessengerAddress) iterator.next();
			if (InstantMessengerCategory.op_Equality(address.getCategory(),
				category) && address.getPrefered())
			{
				return address.getAddress();
			}
		}
		return null;
	}

	/**
	 * Appends like the per-service setters. With a null category, only stored entries whose
	 * category is null are demoted.
	 */
	public final void set_Item(InstantMessengerCategory category, String value)
	{
		InstantMessengerAddress address = new InstantMessengerAddress();
		address.setCategory(category);
		address.setAddress(value);
		address.setPrefered(true);
		add(address);
	}

	/** 
	 Append an address to the end of the list
	 
	 @param address The instant messenger address.
	*/
	public final void add(InstantMessengerAddress address)
	{
		// Only a preferred newcomer demotes others; a non-preferred one is appended without
		// touching existing flags. A null address throws a NullPointerException here, before the
		// list changes.
		if (address.getPrefered())
		{
			Iterator iterator = this.items.iterator();
			while (iterator.hasNext())
			{
				InstantMessengerAddress addr = (InstantMessengerAddress) iterator.next();
				if (InstantMessengerCategory.op_Equality(addr.getCategory(), address.getCategory()))
				{
					// Demotion runs before the append, so no previously stored entry of that
					// category remains preferred, and the getters that take the first preferred
					// match find the new entry.
					addr.setPrefered(false);
				}
			}
		}
		this.items.addItem(address);
	}

	/** 
	 Insert an address at a specific position in the list
	 
	 @param index The index.
	 @param address The address.
	*/
	public final void insert(int index, InstantMessengerAddress address)
	{
		// Applies the same demotion as add before inserting, so the position has no effect on
		// preference. A preferred address inserted at the end still wins over earlier entries of
		// its category, because those were demoted.
		if (address.getPrefered())
		{
			Iterator iterator = this.items.iterator();
			while (iterator.hasNext())
			{
				InstantMessengerAddress addr = (InstantMessengerAddress) iterator.next();
				if (InstantMessengerCategory.op_Equality(addr.getCategory(), address.getCategory()))
				{
					addr.setPrefered(false);
				}
			}
		}
		this.items.insertItem(index, address);
	}

	/** 
	 Gets InstantMessengerAddress by the specified index.
	 
	 @param index Address index.
	 @return InstantMessengerAddress.
	*/
	@Override
	public final InstantMessengerAddress get_Item(int index)
	{
		return (InstantMessengerAddress)this.items.get_Item(index);
	}

	/** 
	 Sets InstantMessengerAddress for the specified index.
	 
	 @param index The address index.
	 @param address Address.
	*/
	public final void set_Item(int index, InstantMessengerAddress address)
	{
		// The scan covers the current contents, including the entry at index that is about to be
		// replaced, so that entry is demoted too if its category matches, even though it then
		// leaves the list.
		if (address.getPrefered())
		{
			Iterator iterator = this.items.iterator();
			while (iterator.hasNext())
			{
				InstantMessengerAddress addr = (InstantMessengerAddress) iterator.next();
				if (InstantMessengerCategory.op_Equality(addr.getCategory(), address.getCategory()))
				{
					addr.setPrefered(false);
				}
			}
		}

		this.items.set_Item(index, address);
	}

	/** 
	 Determines whether an address is in the collection
	 
	 @param address The address.
	 @return true if the address is found.
	*/
	public final boolean contains(InstantMessengerAddress address)
	{
		return this.items.containsItem(address);
	}

	/** 
	 Removes all the addresses from the collection

	*/
	@Override
	public final void clear()
	{
		this.items.clear();
	}

	/** 
	 Returns the 0-based index of an address
	 
	 @param address The address.
	 @return The index.
	*/
	public final int indexOf(InstantMessengerAddress address)
	{
		return this.items.indexOf(address);
	}

	/** 
	 Removes the specified address
	 
	 @param address The address to remove.
	*/
	public final boolean remove(InstantMessengerAddress address)
	{
		// Removing the preferred entry does not promote another one. Remaining entries of that
		// category stay non-preferred, so its getter returns null until a new preferred address is
		// added.
		return this.items.removeItem(address);
	}

	/** 
	 Removes the address at the specified index
	 
	 @param index The index.
	*/
	@Override
	public final void removeAt(int index)
	{
		this.items.removeAt(index);
	}

	/** 
	 Gets a value indicating whether the list is read-only.

	*/
	@Override
	public final boolean isReadOnly()
	{
		return this.items.isReadOnly();
	}

	/** 
	 Copies all instances of Address from this collection to an array
	 
	 @param array The destination array.
	 @param arrayIndex The index into the destination array where copying will start.
	*/
	public final void copyTo(InstantMessengerAddress[] array, int arrayIndex)
	{
		this.items.copyToTArray(array, arrayIndex);
	}

	@Override
	public final int size()
	{
		return this.items.size();
	}

	/** 
	 Returns an enumerator which allows enumerating all addresses in the list
	 
	 @return The enumerator.
	*/
	@Override
	public final IGenericEnumerator iterator()
	{
		// The getters scan with this enumerator, so their search order is the backing List's
		// order.
		return this.items.iterator();
	}

	public void addItem(InstantMessengerAddress item)
	{
		add(item);
	}

	public boolean removeItem(InstantMessengerAddress item)
	{
		return remove(item);
	}

	public void insertItem(int index, InstantMessengerAddress item)
	{
		insert(index, item);
	}

	public int indexOfItem(InstantMessengerAddress item)
	{
		return indexOf(item);
	}

	public boolean containsItem(InstantMessengerAddress item)
	{
		return this.contains(item);
	}

	public void copyToTArray(InstantMessengerAddress[] array, int arrayIndex)
	{
		this.copyTo(array, arrayIndex);
	}

	@Override
	public void set_Item(int index, Object value)
	{
		this.set_Item(index, (InstantMessengerAddress)value);
	}

	@Override
	public void insertItem(int index, Object item)
	{
		this.insertItem(index, (InstantMessengerAddress)item);
	}

	@Override
	public int indexOfItem(Object item)
	{
		return indexOfItem((InstantMessengerAddress)item);
	}

	@Override
	public boolean removeItem(Object item)
	{
		return removeItem((InstantMessengerAddress)item);
	}

	@Override
	public void copyToTArray(Object[] array, int arrayIndex)
	{
		// The array itself is cast, so its runtime type must be InstantMessengerAddress[] or a
		// subtype array. A plain Object[] throws a ClassCastException even when it is empty.
		copyToTArray((InstantMessengerAddress[])array, arrayIndex);
	}

	@Override
	public boolean containsItem(Object item)
	{
		return containsItem((InstantMessengerAddress)item);
	}

	@Override
	public void addItem(Object item)
	{
		// Routes through add, so untyped additions also demote older preferred entries of the same
		// category.
		addItem((InstantMessengerAddress)item);
	}
}
