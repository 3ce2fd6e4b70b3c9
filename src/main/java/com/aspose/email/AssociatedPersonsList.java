package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

/** Represents the list of persons associated with the contact */
public class AssociatedPersonsList implements IGenericList<AssociatedPerson>
{
	/**List of associated persons*/
	final List<AssociatedPerson> items = new List<AssociatedPerson>();

	/**Object used to synchronize access to the list*/
	private final Object syncRoot = new Object();

	/**Initializes a new instance of the class.*/
	public AssociatedPersonsList()
	{
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getSpouse()}.*/
	public final String getSpouse()
	{
		// Scans in list order and returns the first spouse entry flagged preferred; add, insert
		// and set_Item leave at most one such entry per category, and only when it was added
		// through them.
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getSpouse()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		// Null when no spouse is preferred, even if non-preferred spouse entries exist.
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getSpouse()}.*/
	public final void setSpouse(String value)
	{
		// A null value is stored as a preferred entry with a null name, so getSpouse then returns
		// null as if none were set while the entry still counts toward size().
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getSpouse());
		relation.setName(value);
		relation.setPrefered(true);

		// The setter always appends a new entry and never replaces one; going through add demotes
		// any earlier spouse, so the old names stay in the list as non-preferred entries.
		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getChild()}.*/
	public final String getChild()
	{
		// Same lookup as getSpouse: the first preferred entry whose category equals the child
		// category wins.
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getChild()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getChild()}.*/
	public final void setChild(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getChild());
		relation.setName(value);
		relation.setPrefered(true);

		// Appending a second child demotes the first, so getChild reports only the most recently
		// set child.
		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getMother()}.*/
	public final String getMother()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getMother()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getMother()}.*/
	public final void setMother(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getMother());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getFather()}.*/
	public final String getFather()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getFather()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getFather()}.*/
	public final void setFather(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getFather());
		relation.setName(value);
		relation.setPrefered(true);

		// Setting a father demotes only other father entries; parent, mother and father are
		// separate categories and do not affect one another.
		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getParent()}.*/
	public final String getParent()
	{
		// Parent is matched as its own category, so a preferred mother or father is never returned
		// here.
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getParent()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getParent()}.*/
	public final void setParent(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getParent());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getBrother()}.*/
	public final String getBrother()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getBrother()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getBrother()}.*/
	public final void setBrother(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getBrother());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getSister()}.*/
	public final String getSister()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getSister()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getSister()}.*/
	public final void setSister(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getSister());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getFriend()}.*/
	public final String getFriend()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getFriend()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getFriend()}.*/
	public final void setFriend(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getFriend());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getRelative()}.*/
	public final String getRelative()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getRelative()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getRelative()}.*/
	public final void setRelative(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getRelative());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getManager()}.*/
	public final String getManager()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getManager()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getManager()}.*/
	public final void setManager(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getManager());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getAssistant()}.*/
	public final String getAssistant()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getAssistant()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getAssistant()}.*/
	public final void setAssistant(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getAssistant());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getReferredBy()}.*/
	public final String getReferredBy()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getReferredBy()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getReferredBy()}.*/
	public final void setReferredBy(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getReferredBy());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getPartner()}.*/
	public final String getPartner()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getPartner()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getPartner()}.*/
	public final void setPartner(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getPartner());
		relation.setName(value);
		relation.setPrefered(true);

		// Partner and domestic partner are distinct categories, so setting one leaves the
		// preferred flag of the other unchanged.
		add(relation);
	}

	/**Returns the preffered value of {@link AssociatedPersonCategory#getDomesticPartner()}.*/
	public final String getDomesticPartner()
	{
		for (AssociatedPerson associatedPerson : this)
		{
			if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
			AssociatedPersonCategory.getDomesticPartner()) && associatedPerson.getPrefered())
			{
				return associatedPerson.getName();
			}
		}
		return null;
	}
	/**Set the preffered value of {@link AssociatedPersonCategory#getDomesticPartner()}.*/
	public final void setDomesticPartner(String value)
	{
		AssociatedPerson relation = new AssociatedPerson();
		relation.setCategory(AssociatedPersonCategory.getDomesticPartner());
		relation.setName(value);
		relation.setPrefered(true);

		add(relation);
	}

	/**Adds {@link AssociatedPerson} specified by the parameter to the collection.
	 * <p><b>Warning:</b> Only one person can be prefered in person category. 
	 *All  other people with that category will be marked as non-prefered.*/
	public final void add(AssociatedPerson item)
	{
		// Demotion runs before the item is added, so the new item itself is never reset and ends
		// up as the only preferred entry in its category.
		if (item.getPrefered())
		{
			for (AssociatedPerson associatedPerson : items)
			{
				// Categories are compared with op_Equality, not by reference, so separately built
				// equal categories are still treated as the same category.
				if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
				item.getCategory()))
				{
					associatedPerson.setPrefered(false);
				}
			}
		}
		// A non-preferred item is appended without touching existing entries, so duplicates of the
		// same person or category are allowed.
		items.addItem(item);
	}

	/**
	 * Applies the same single-preferred rule as add; entries are demoted before the index is
	 * checked, so a bad index can still leave them cleared.
	 */
	public final void insert(int index, AssociatedPerson item)
	{
		if (item.getPrefered())
		{
			for (AssociatedPerson associatedPerson : items)
			{
				if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
				item.getCategory()))
				{
					associatedPerson.setPrefered(false);
				}
			}
		}
		// Insert position does not decide preference; the inserted preferred item wins even when
		// placed before older entries in the list.
		items.insertItem(index, item);
	}

	@Override
	public final AssociatedPerson get_Item(int index)
	{
		return items.get_Item(index);
	}

	/**
	 * Replacing an entry with a preferred one demotes every entry of that category, including the
	 * entry at index itself, before the new value is stored.
	 */
	public final void set_Item(int index, AssociatedPerson value)
	{
		if (value.getPrefered())
		{
			for (AssociatedPerson associatedPerson : items)
			{
				if (AssociatedPersonCategory.op_Equality(associatedPerson.getCategory(),
				value.getCategory()))
				{
					associatedPerson.setPrefered(false);
				}
			}
		}
		// A non-preferred replacement stores no preference change, so if it replaces the preferred
		// entry its category may be left with none preferred.
		items.set_Item(index,value);
	}

	public final boolean contains(AssociatedPerson item)
	{
		return items.containsItem(item);
	}

	@Override
	public final void clear()
	{
		// Clears only the list; syncRoot stays the same object.
		items.clear();
	}

	public final int indexOf(AssociatedPerson key)
	{
		return items.indexOf(key);
	}

	/**
	 * Removing the preferred entry does not promote another, so the category getter returns null
	 * until a new preferred entry is added.
	 */
	public final boolean remove(AssociatedPerson item)
	{
		return items.removeItem(item);
	}

	@Override
	public final void removeAt(int index)
	{
		items.removeAt(index);
	}

	@Override
	public final boolean isReadOnly()
	{
		return items.isReadOnly();
	}

	public final void copyTo(AssociatedPerson[] array, int arrayIndex)
	{
		items.copyToTArray(array, arrayIndex);
	}

	@Override
	public final int size()
	{
		return items.size();
	}

	/**
	 * This lock object is not used by any method here; callers that share the list must take it
	 * themselves.
	 */
	public final Object getSyncRoot()
		{
			return syncRoot;
		}

	/**
	 * Reports true even though no method locks on syncRoot.
	 */
	public final boolean isSynchronized()
		{
			return true;
		}

	@Override
	public final IGenericEnumerator<AssociatedPerson> iterator()
	{
		// Iterates the backing list directly, so the getters see entries in insertion and index
		// order.
		return items.iterator();
	}
	/** Adds {@link AssociatedPerson} specified by the parameter to the collection.
	 * <p><b>Warning:</b> Only one person can be prefered in person category. 
	 *All  other people with that category will be marked as non-prefered.*/
	@Override
	public void addItem(AssociatedPerson item)
	{
		// Interface entry points delegate to the public methods so the preferred rule holds
		// whichever API a caller uses.
		add(item);
	}
	/**Removes specified {@link AssociatedPerson} object from the list.*/
	@Override
	public boolean removeItem(AssociatedPerson item)
	{
		return remove(item);
	}
	/** Inserts {@link AssociatedPerson} specified by the parameter to the collection, by its index.
	 * <p><b>Warning:</b> Only one person can be prefered in person category. 
	 *All  other people with that category will be marked as non-prefered.*/
	@Override
	public void insertItem(int index, AssociatedPerson item)
	{
		insert(index, item);
	}
	/**Gets the index of specified {@link AssociatedPerson} object.*/
	@Override
	public int indexOfItem(AssociatedPerson key)
	{
		return indexOf(key);
	}
	/**Returns true specified {@link AssociatedPerson} object is present in the list.*/
	@Override
	public boolean containsItem(AssociatedPerson item)
	{
		return contains(item);
	}
	/** Copies the entire list to a compatible one-dimensional array, 
	 * starting at the specified destination array index.
	*@param array the destination array.
	*@param arrayIndex The zero-based index in array at which copying begins.*/
	
	@Override
	public void copyToTArray(AssociatedPerson[] array, int arrayIndex)
	{
		// Bounds and capacity of the destination array are checked by the backing list, not here.
		copyTo(array, arrayIndex);
	}
	
}
