package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
*IMAPMessageInfoCollection represents the collection of message information.
*/
public final class ImapMessageInfoCollection extends Collection
{
	private final Hashtable bySequenceNumber = new Hashtable();
	private final Hashtable byUniqueId = new Hashtable();
	private List exceptionList;
	
	public ImapMessageInfoCollection()
	{
	}
	
	public ImapMessageInfoCollection(Iterable collection)
	{
		super(com.aspose.email.IterableConverter.toList(collection));

	}
	
	public final void add_ImapMessageInfoCollection_New(ImapMessageInfo item)
	{
		add(item);
	}
	
	public final void add(ImapMessageInfo item)
	{
		if (item == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		synchronized (this.getSyncRoot())
		{
			if (item.getUniqueId() != null)
				if (!byUniqueId.contains(item.getUniqueId()))
					byUniqueId.addItem(item.getUniqueId(), item);
				else
					byUniqueId.set_Item(item.getUniqueId(), item);
			if (item.getSequenceNumber() != 0)
				if (!bySequenceNumber.contains(TypeCast.boxInt(item.getSequenceNumber())))
					bySequenceNumber.addItem(TypeCast.boxInt(item.getSequenceNumber()), item);
				else
					bySequenceNumber.set_Item(TypeCast.boxInt(item.getSequenceNumber()), item);
			super.addItem(item);
		}
	}
	
	public final void addRange(Iterable items)
	{
		if (items == null)
			return;
		for (ImapMessageInfo item : (Iterable<ImapMessageInfo>) items)
			this.add(item);
	}
	
	public final boolean remove_ImapMessageInfoCollection_New(ImapMessageInfo item)
	{
		return remove(item);
	}
	
	public final boolean remove(ImapMessageInfo item)
	{
		if (item == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		int index = indexOfItem(item);
		if (index < 0)
			return false;
		synchronized (this.getSyncRoot())
		{
			super.removeAt(index);
			if (item.getUniqueId() != null)
				byUniqueId.removeItem(item.getUniqueId());
			if (item.getSequenceNumber() != 0)
				bySequenceNumber.removeItem(TypeCast.boxInt(item.getSequenceNumber()));
		}
		return true;
	}
	
	@Override
	public final void removeAt(int index)
	{
		if (index < 0 || index >= size())
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		synchronized (this.getSyncRoot())
		{
			ImapMessageInfo item = ((ImapMessageInfo)this.get_Item(index));
			super.removeAt(index);
			if (item.getUniqueId() != null)
				byUniqueId.removeItem(item.getUniqueId());
			if (item.getSequenceNumber() != 0)
				bySequenceNumber.removeItem(TypeCast.boxInt(item.getSequenceNumber()));
		}
	}
	
	public final void insert_ImapMessageInfoCollection_New(int index_, ImapMessageInfo item)
	{
		insert(index_, item);
	}
	
	public final void insert(int index_, ImapMessageInfo item)
	{
		if (index_ < 0 || index_ > size())
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
		synchronized (this.getSyncRoot())
		{
			super.insertItem(index_, item);
			if (item.getUniqueId() != null)
				if (!byUniqueId.contains(item.getUniqueId()))
					byUniqueId.addItem(item.getUniqueId(), item);
				else
					byUniqueId.set_Item(item.getUniqueId(), item);
			if (item.getSequenceNumber() != 0)
				if (!bySequenceNumber.contains(TypeCast.boxInt(item.getSequenceNumber())))
					bySequenceNumber.addItem(TypeCast.boxInt(item.getSequenceNumber()), item);
				else
					bySequenceNumber.set_Item(TypeCast.boxInt(item.getSequenceNumber()), item);
		}
	}
	
	/**
	*Copies the collection of ImapMessageInfo to Array.
	*@return The collection of ImapMessageInfo to Array.
	*/
	public static ImapMessageInfo[] to_(final ImapMessageInfoCollection collection)
	{
		if (collection == null)
			return null;
		return (ImapMessageInfo[]) new List(collection).toArray(new ImapMessageInfo[0]);
	}
	
	/**
	*Copies the collection of ImapMessageInfo from Array.
	*@return The collection of ImapMessageInfo from Array.
	*/
	public static ImapMessageInfoCollection to_ImapMessageInfoCollection(final ImapMessageInfo[] collection)
	{
		if (collection == null)
			return null;
		return new ImapMessageInfoCollection(Array.toGenericList(collection));
	}
	
	/**
	*Copies the collection of ImapMessageInfo to generic List.
	*@return The collection of ImapMessageInfo to generic List.
	*/
	public static List to_List(final ImapMessageInfoCollection collection)
	{
		if (collection == null)
			return null;
		return new List(collection);
	}
	
	/**
	*Copies the collection of ImapMessageInfo from generic List.
	*@return The collection of ImapMessageInfo from generic List.
	*/
	public static ImapMessageInfoCollection to_ImapMessageInfoCollection(final List collection)
	{
		if (collection == null)
			return null;
		return new ImapMessageInfoCollection(collection);
	}
	
	/**
	*Gets an object that can be used to synchronize access to the collection.
	*Returns:
	*An object that can be used to synchronize access to the collection.
	*/
	@Override
	public final Object getSyncRoot()
	{
		return this.bySequenceNumber.getSyncRoot();
	}
	
	public final java.util.List getExceptions()
	{
		return getErrors();
	}
	
	// The exceptions met while the items were read (kept when parse errors are ignored).
	final List getErrors()
	{
		if (exceptionList == null)
		{
			exceptionList = new List();
		}
		return exceptionList;
	}
}
