/*
 * Keeps an ordered list of PhoneNumber entries in a private backing List and adds per-category
 * shortcuts over it. Each getX scans from the start and returns the number of the first entry
 * whose category equals the matching shared PhoneNumberCategory and whose preferred flag is set,
 * or null when none matches; each setX appends a new preferred entry of that category through add.
 * add, insert and set_Item, and the Object overloads routed to them, first clear the preferred
 * flag on every stored entry with an equal category, so the entry just stored is the only
 * preferred one of its category at that moment. Removal paths change no flags.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

public class PhoneNumberList implements IGenericList
{
	
	
    /**
     * Worked example: setHome("a") then setHome("b") leaves two home entries; the second add
     * clears the flag on the first, so this returns "b".
     */
    public final String getHome()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getHome()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    /**
     * Appends rather than replaces, so each call grows the list by one entry; older home entries
     * stay but lose their preferred flag.
     */
    public final void setHome(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getHome());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getWork()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getWork()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setWork(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getWork());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    /**
     * Matches against the shared custom instance, so an entry whose custom category was built with
     * a description matches only when its display text equals that of the shared instance.
     */
    public final String getCustom()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getCustom()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setCustom(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getCustom());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    /**
     * Looks only at entries in the primary category; a preferred entry of any other category is
     * not returned here.
     */
    public final String getPrefered()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getPrimary()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    /**
     * Stores the number under the primary category, so it is read back by getPrefered and not by
     * the other category getters.
     */
    public final void setPrefered(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getPrimary());
        item.setPrefered(true);
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getMobile()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getMobile()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setMobile(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getMobile());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getFax()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getFax()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setFax(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getFax());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getPager()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getPager()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setPager(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getPager());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getCar()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getCar()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setCar(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getCar());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getIsdn()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getIsdn()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setIsdn(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getIsdn());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getTelex()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getTelex()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setTelex(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getTelex());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getCallback()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getCallback()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setCallback(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getCallback());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getRadio()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getRadio()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setRadio(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getRadio());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getCompany()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getCompany()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setCompany(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getCompany());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getTtyTdd()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getTtyTdd()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setTtyTdd(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getTtyTdd());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    public final String getAssistant()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getAssistant()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setAssistant(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getAssistant());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
    /**
     * Uses its own shared instance, separate from the one getFax matches.
     */
    public final String getWorkFax()
    {
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
            if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getWorkFax()) && item.getPrefered())
            {
                return item.getNumber();
            }
        }
        return null;
    }
    public final void setWorkFax(String value)
    {
        PhoneNumber item = new PhoneNumber();
        item.setCategory(PhoneNumberCategory.getWorkFax());
        item.setNumber(value);
        item.setPrefered(true);
		add(item);
    }
	
	
	/**
	 * Same scan as the other getters, against the shared home-fax instance.
	 */
	public final String getHomeFax()
	{
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
		{
			PhoneNumber item = (PhoneNumber)iterator.next();
			if (PhoneNumberCategory.op_Equality(item.getCategory(), PhoneNumberCategory.getHomeFax()) && item.getPrefered())
			{
				return item.getNumber();
			}
		}
		return null;
	}
	public final void setHomeFax(String value)
	{
		PhoneNumber item = new PhoneNumber();
		item.setCategory(PhoneNumberCategory.getHomeFax());
		item.setNumber(value);
		item.setPrefered(true);
		this.add(item);
	}
	
	
    /**
     * Backing store for every entry; order is the order of add and insert calls.
     */
    private final List items = new List();
	
	/**
	 * The cast throws ClassCastException for an argument that is not a PhoneNumber; routing to add
	 * applies the same preferred-flag demotion as a direct add.
	 */
	@Override
	public void addItem(Object item)
	{
		PhoneNumber number = (PhoneNumber)item;
		addItem(number);
	}
	
	public void addItem(PhoneNumber item)
	{
		add(item);
	}
	
	/**
	 * Removal goes straight to the backing list; removing the preferred entry of a category leaves
	 * that category with no preferred entry, so its getter returns null even when other entries of
	 * it remain.
	 */
	@Override
	public boolean removeItem(Object item)
	{
		PhoneNumber number = (PhoneNumber)item;
		return removeItem(number);
	}
	
	public boolean removeItem(PhoneNumber item)
	{
		return remove(item);
	}
	
	/**
	 * Routes through insert, so a preferred item demotes existing entries of its category before
	 * it is placed.
	 */
	@Override
	public void insertItem(int index, Object item)
	{
		PhoneNumber number = (PhoneNumber)item;
		insertItem(index, number);
	}
	
	public void insertItem(int index, PhoneNumber item)
	{
		insert(index, item);
	}
	
	@Override
	public int indexOfItem(Object item)
	{
		PhoneNumber number = (PhoneNumber)item;
		return indexOfItem(number);
	}
	
	public int indexOfItem(PhoneNumber item)
	{
		return indexOf(item);
	}
	
	@Override
	public boolean containsItem(Object item)
	{
		PhoneNumber number = (PhoneNumber)item;
		return containsItem(number);
	}
	
	public boolean containsItem(PhoneNumber item)
	{
		return contains(item);
	}
	
	/**
	 * The cast needs an array whose runtime type is PhoneNumber[]; a plain Object[] throws
	 * ClassCastException even if it holds only PhoneNumber values.
	 */
	@Override
	public void copyToTArray(Object[] array, int arrayIndex)
	{
		PhoneNumber[] numberArray = (PhoneNumber[])array;
		copyToTArray(numberArray, arrayIndex);
	}
	
	public void copyToTArray(PhoneNumber[] array, int arrayIndex)
	{
		copyTo(array, arrayIndex);
	}
	
	/**
	 * Returns the stored entry; changing its preferred flag afterwards bypasses the demotion done
	 * by add, insert and set_Item.
	 */
	@Override
	public final PhoneNumber get_Item(int index)
	{
		return (PhoneNumber)items.get_Item(index);
	}
	
	@Override
	public void set_Item(int index, Object value)
	{
		PhoneNumber item = (PhoneNumber)value;
		set_Item(index, item);
	}
	
	/**
	 * When the new value is preferred, every stored entry with an equal category is demoted first,
	 * including the one currently at index, and then the value is written. A non-preferred value
	 * changes no other entry's flag.
	 */
	public final void set_Item(int index, PhoneNumber value)
	{
		if (value.getPrefered())
		{
			Iterator iterator = items.iterator();
			while(iterator.hasNext())
			{
				PhoneNumber item = (PhoneNumber)iterator.next();
				if (PhoneNumberCategory.op_Equality(item.getCategory(), value.getCategory()))
				{
					item.setPrefered(false);
				}
			}
		}
		items.set_Item(index, value);
	}
	
	/**
	 * Reports the backing list's read-only state; this class adds no checks of its own.
	 */
	@Override
	public final boolean isReadOnly()
	{
		return items.isReadOnly();
	}
	
	@Override
	public final int size()
	{
		return items.size();
	}
	
	/**
	 * Calls getPrefered on the item before anything else, so a null item throws
	 * NullPointerException. The loop only changes flags on existing entries and never alters the
	 * list's structure while iterating. Worked example: with entries [mobile x (preferred), home y
	 * (preferred)], adding a preferred mobile z clears the flag on x, leaves y untouched, and
	 * appends z.
	 */
	public final void add(PhoneNumber item)
	{
		if (item.getPrefered())
		{
			Iterator iterator = items.iterator();
			while(iterator.hasNext())
			{
				PhoneNumber innerItem = (PhoneNumber)iterator.next();
				if (PhoneNumberCategory.op_Equality(innerItem.getCategory(), item.getCategory()))
				{
					innerItem.setPrefered(false);
				}
			}
		}
		items.addItem(item);
	}
	
	@Override
	public final void clear()
	{
		items.clear();
	}
	
	/**
	 * Delegates to the backing list's containsItem.
	 */
	public final boolean contains(PhoneNumber item)
	{
		return items.containsItem(item);
	}
	
	public final void copyTo(PhoneNumber[] array, int arrayIndex)
	{
		items.copyToTArray(array, arrayIndex);
	}
	
	/**
	 * Deletes the entry from the backing list and returns its result; flags of remaining entries
	 * are left as they are.
	 */
	public final boolean remove(PhoneNumber item)
	{
		return items.removeItem(item);
	}
	
	/**
	 * Returns the backing list's enumerator; the category getters iterate it the same way.
	 */
	@Override
	public final IGenericEnumerator iterator()
	{
		return items.iterator();
	}
	
	/**
	 * Like remove, drops the entry at index without adjusting preferred flags.
	 */
	@Override
	public final void removeAt(int index)
	{
		items.removeAt(index);
	}
	
	/**
	 * Same demotion as add, then the item is placed at index instead of appended; the getters scan
	 * in list order, so placement does not change which entry is preferred.
	 */
	public final void insert(int index, PhoneNumber item)
	{
		if (item.getPrefered())
		{
			Iterator iterator = items.iterator();
			while(iterator.hasNext())
			{
				PhoneNumber innerItem = (PhoneNumber)iterator.next();
				if (PhoneNumberCategory.op_Equality(innerItem.getCategory(), item.getCategory()))
				{
					innerItem.setPrefered(false);
				}
			}
		}
		items.insertItem(index, item);
	}
	
	/**
	 * Position lookup is left entirely to the backing list.
	 */
	public final int indexOf(PhoneNumber item)
	{
		return items.indexOf(item);
	}
}
