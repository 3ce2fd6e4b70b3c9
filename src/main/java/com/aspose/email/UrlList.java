/*
 * Wraps a generic list of Url entries. add, insert and set_Item each check whether the incoming
 * entry is preferred, and if so they clear the preferred flag on every stored entry whose category
 * equals the incoming one before storing it. As long as entries change only through these methods,
 * each category has at most one preferred entry. The named getters return the href of the first
 * preferred entry of their category. The named setters append a new preferred entry, so older
 * entries stay in the list as non-preferred. The Object-typed interface methods cast their
 * argument and forward to the Url-typed ones.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

/** 
  Represents a list of Url objects.
*/
public class UrlList implements IGenericList
{
        private final List urls = new List();

	public final String getProfile()
	{
		com.aspose.email.system.collections.generic.IGenericEnumerator<Url> it = this.iterator();
		while (it.hasNext())
		{
			Url url = it.next();
			// Categories are compared with UrlCategory.op_Equality, which matches by category
			// text. A non-preferred profile entry is ignored, so the result is null until a
			// preferred one exists.
			if (com.aspose.email.UrlCategory.op_Equality(url.getCategory(),com.aspose.email.UrlCategory.getProfile()) && url.getPrefered())
			{
				return url.getHref();
			}
		}

		return null;
	}
	public final void setProfile(String value)
	{
		// Each call appends a fresh entry. After setProfile("a") and then setProfile("b"), the
		// list holds two profile entries with only the second preferred, and getProfile returns
		// "b". A null value is stored as a null href.
		Url temp_Url = new Url();
		temp_Url.setCategory(com.aspose.email.UrlCategory.getProfile());
		temp_Url.setHref(value);
		temp_Url.setPrefered(true);

		add(temp_Url);
	}
	public final String getHomePage()
	{
		com.aspose.email.system.collections.generic.IGenericEnumerator<Url> it = this.iterator();
		while (it.hasNext())
		{
			Url url = it.next();
			// Both home-page accessors match the home category, so they read and write entries of
			// that category.
			if (com.aspose.email.UrlCategory.op_Equality(url.getCategory(),com.aspose.email.UrlCategory.getHome()) && url.getPrefered())
			{
				return url.getHref();
			}
		}

		return null;
	}
	public final void setHomePage(String value)
	{
		Url temp_Url = new Url();
		temp_Url.setCategory(com.aspose.email.UrlCategory.getHome());
		temp_Url.setHref(value);
		temp_Url.setPrefered(true);

		add(temp_Url);
	}
	public final String getBusinessHomePage()
	{
		com.aspose.email.system.collections.generic.IGenericEnumerator<Url> it = this.iterator();
		while (it.hasNext())
		{
			Url url = it.next();
			// Business home page entries are the ones in the work category.
			if (com.aspose.email.UrlCategory.op_Equality(url.getCategory(),com.aspose.email.UrlCategory.getWork()) && url.getPrefered())
			{
				return url.getHref();
			}
		}

		return null;
	}
	public final void setBusinessHomePage(String value)
	{
		Url temp_Url = new Url();
		temp_Url.setCategory(com.aspose.email.UrlCategory.getWork());
		temp_Url.setHref(value);
		temp_Url.setPrefered(true);

		add(temp_Url);
	}
	public final String getFtp()
	{
		com.aspose.email.system.collections.generic.IGenericEnumerator<Url> it = this.iterator();
		while (it.hasNext())
		{
			Url url = it.next();
			if (com.aspose.email.UrlCategory.op_Equality(url.getCategory(),com.aspose.email.UrlCategory.getFtp()) && url.getPrefered())
			{
				return url.getHref();
			}
		}

		return null;
	}
	public final void setFtp(String value)
	{
		Url temp_Url = new Url();
		temp_Url.setCategory(com.aspose.email.UrlCategory.getFtp());
		temp_Url.setHref(value);
		temp_Url.setPrefered(true);

		add(temp_Url);
	}
	public final String getBlog()
	{
		com.aspose.email.system.collections.generic.IGenericEnumerator<Url> it = this.iterator();
		while (it.hasNext())
		{
			Url url = it.next();
			if (com.aspose.email.UrlCategory.op_Equality(url.getCategory(),com.aspose.email.UrlCategory.getBlog()) && url.getPrefered())
			{
				return url.getHref();
			}
		}

		return null;
	}

	public final void setBlog(String value)
	{
		Url temp_Url = new Url();
		temp_Url.setCategory(com.aspose.email.UrlCategory.getBlog());
		temp_Url.setHref(value);
		temp_Url.setPrefered(true);

		add(temp_Url);
	}

	public final void add(Url url)
	{
		Url temp_Url = url;
		// Demotion happens before the append, so the new entry ends up the only preferred one of
		// its category; a non-preferred entry is appended without touching the others. A null url
		// throws NullPointerException when its flag is read.
		if (url.getPrefered())
		{
			com.aspose.email.system.collections.generic.IGenericEnumerator<Url> it = urls.iterator();
			while (it.hasNext())
			{
				Url contactUrl = it.next();
				if (com.aspose.email.UrlCategory.op_Equality(contactUrl.getCategory(),temp_Url.getCategory()))
				{
					contactUrl.setPrefered(false);
				}
			}

		}
		urls.addItem(url);
	}

	public final void insert(int index, Url url)
	{
		if (url.getPrefered())
		{
			com.aspose.email.system.collections.generic.IGenericEnumerator<Url> it = urls.iterator();
			while (it.hasNext())
			{
				Url contactUrl = it.next();
				if (com.aspose.email.UrlCategory.op_Equality(contactUrl.getCategory(), url.getCategory()))
				{
					contactUrl.setPrefered(false);
				}
			}
		}
		// Applies the same demotion as add, then places the entry at the given index in the
		// backing list.
		urls.insertItem(index, url);
	}

        @Override
	public final Url get_Item(int index)
	{
		return (Url)urls.get_Item(index);
	}

	public final void set_Item(int index, Url value)
	{
		// If the entry currently at index shares the category, it is demoted too, but it is then
		// replaced anyway.
		if (value.getPrefered())
		{
			IGenericEnumerator<Url> it = urls.iterator();
			while (it.hasNext())
			{
				Url contactUrl = it.next();
				if (com.aspose.email.UrlCategory.op_Equality(contactUrl.getCategory(), value.getCategory()))
				{
					contactUrl.setPrefered(false);
				}
			}
		}
		urls.set_Item(index, value);
	}

	public final boolean contains(Url url)
	{
		return urls.containsItem(url);
	}

        @Override
	public final void clear()
	{
		urls.clear();
	}

	public final int indexOf(Url url)
	{
		return urls.indexOf(url);
	}

	/**
	 * Removing the preferred entry promotes no other entry, so that category's getter returns null
	 * until a new preferred entry is added.
	 */
	public final boolean remove(Url url)
	{
		return urls.removeItem(url);
	}

        @Override
	public final void removeAt(int index)
	{
		urls.removeAt(index);
	}

	public final void copyTo(Url[] array, int arrayIndex)
	{
		urls.copyToTArray(array, arrayIndex);
	}

        @Override
	public final int size()
	{
		return urls.size();
	}

        @Override
	public final boolean isReadOnly()
	{
		return urls.isReadOnly();
	}



        /**
         * Returns the backing list's iterator, so the Url objects it yields are the stored ones,
         * and flag changes made through them bypass the demotion rule.
         */
        @Override
	public final IGenericEnumerator iterator()
	{
		return urls.iterator();
	}

        public void addItem(Url item) 
        {
            this.add(item);
        }

        public boolean removeItem(Url item) 
        {
            return this.remove(item);
        }

        public void insertItem(int index, Url item) 
        {
            this.insert(index, item);
        }

        public int indexOfItem(Url item) 
        {
            return this.indexOf(item);
        }

        public boolean containsItem(Url item) 
        {
            return this.contains(item);
        }

        public void copyToTArray(Url[] array, int arrayIndex) 
        {
            this.copyTo(array, arrayIndex);
        }

        /**
         * Casts to Url and forwards, so a value of another type fails with ClassCastException
         * before the list changes.
         */
        @Override
        public void set_Item(int index, Object value) 
        {
            this.set_Item(index, (Url)value);
        }

        @Override
        public void insertItem(int index, Object item) 
        {
            this.insertItem(index, (Url)item);
        }

        @Override
        public int indexOfItem(Object item) 
        {
            return this.indexOfItem((Url)item);
        }

        @Override
        public boolean removeItem(Object item) 
        {
            return this.removeItem((Url)item);
        }

        @Override
        public void copyToTArray(Object[] array, int arrayIndex) 
        {
            this.copyToTArray((Url[]) array, arrayIndex);
        }

        @Override
        public boolean containsItem(Object item) 
        {
            return this.containsItem((Url)item);
        }

        /**
         * Goes through addItem(Url) and therefore add, so entries added through the interface get
         * the same preferred-flag handling.
         */
        @Override
        public void addItem(Object item) 
        {
            this.addItem((Url)item);
        }
}
