package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.SortedDictionary;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Iterator;

/** 
 Contains key/properties pairs in a collection.
*/
public class MapiPropertyCollection implements IGenericDictionary
{
	private final SortedDictionary sortedProperties = new SortedDictionary();

	/** 
	 Gets the converted data of the compressed RTF property (0x10090102)
	 and caches it in the collection.
	 
	 @return The converted data, or null if there is no such property.
	*/
	final byte[] getSignature()
	{
		byte[] signature = null;

		MapiProperty oldMapiProperty = containsKey(MapiPropertyTag.PR_RTF_COMPRESSED) ? get_Item(MapiPropertyTag.PR_RTF_COMPRESSED) : null;

		MapiBinaryProperty property = TypeCast.as(oldMapiProperty, MapiBinaryProperty.class);
		if (property != null && property.joinMvEntries() != null)
		{
			return property.joinMvEntries();
		}
		else
		{
			if (oldMapiProperty != null && oldMapiProperty.getData() != null)
			{
				RtfCompressor compressor = new RtfCompressor();
				signature = compressor.convert(oldMapiProperty.getData());
				set_Item(MapiPropertyTag.PR_RTF_COMPRESSED, new MapiBinaryProperty(signature, oldMapiProperty.getData()));
			}
		}

		return signature;
	}

	/** 
	 Gets an System.Collections.Generic.ICollection`1 containing the keys of the System.Collections.Generic.IDictionary`2.
	 
	 @return An System.Collections.Generic.ICollection`1 containing the keys of the object that
	 implements System.Collections.Generic.IDictionary`2.
	*/
	@Override
	public final IGenericCollection getKeys()
	{
		return sortedProperties.getKeys();
	}

	/** 
	 Gets an array containing the keys of the System.Collections.Generic.IDictionary`2.
	 
	 @return An array containing the keys of the object that implements System.Collections.Generic.IDictionary`2.
	*/
	final Long[] getKeyArray()
	{
		IGenericCollection collection = sortedProperties.getKeys();
		Long[] keysTarray = new Long[collection.size()];
		collection.copyToTArray(keysTarray, 0);

		return keysTarray;
	}

	/** 
	 Gets an System.Collections.Generic.ICollection`1 containing the values in the System.Collections.Generic.IDictionary`2.
	 
	 @return An System.Collections.Generic.ICollection`1 containing the values in the object that
	 implements System.Collections.Generic.IDictionary`2.
	*/
	@Override
	public final IGenericCollection getValues()
	{
		return sortedProperties.getValues();
	}

	/** 
	 Gets an System.Collections.Generic.ICollection`1 containing the keys of the System.Collections.Generic.IDictionary`2.
	 
	 @return An System.Collections.Generic.ICollection`1 containing the keys of the object that
	 implements System.Collections.Generic.IDictionary`2.
	*/
	public final IGenericCollection get_Keys()
	{
		return sortedProperties.getKeys();
	}

	/** 
	 Gets an System.Collections.Generic.ICollection`1 containing the values in the System.Collections.Generic.IDictionary`2.
	 
	 @return An System.Collections.Generic.ICollection`1 containing the values in the object that
	 implements System.Collections.Generic.IDictionary`2.
	*/
	public final IGenericCollection get_Values()
	{
		return sortedProperties.getValues();
	}

	/** 
	 Gets the number of elements contained in the System.Collections.Generic.ICollection`1.
	 
	 @return The number of elements contained in the System.Collections.Generic.ICollection`1.
	*/
	@Override
	public final int size()
	{
		return sortedProperties.size();
	}

	/** 
	 Gets a value indicating whether the System.Collections.Generic.ICollection`1 is read-only.
	 
	 @return true if the System.Collections.Generic.ICollection`1 is read-only; otherwise, false.
	*/
	@Override
	public final boolean isReadOnly()
	{
		return sortedProperties.isReadOnly();
	}

	/** 
	 Gets or sets the element with the specified key.
	 
	 @param key The key of the element to get or set.
	 @return The element with the specified key.
	*/
	public final MapiProperty get_Item(long key)
	{
		if (!sortedProperties.containsKey(key))
		{
			return null;
		}

		return (MapiProperty) sortedProperties.get_Item(key);
	}

	public final void set_Item(long key, MapiProperty value)
	{
		sortedProperties.set_Item(key, value);
	}

	public final MapiProperty get_Item(PropertyDescriptor descriptor)
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			KeyValuePair keyValue = (KeyValuePair) iterator.next();
			MapiProperty property = (MapiProperty) keyValue.getValue();
			if (PropertyDescriptor.op_Equality(property.getDescriptor(), descriptor))
			{
				return (MapiProperty) keyValue.getValue();
			}
		}

		return null;
	}

	public final void set_Item(PropertyDescriptor descriptor, MapiProperty value)
	{
		boolean keyFound = false;
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			KeyValuePair keyValue = (KeyValuePair) iterator.next();
			MapiProperty property = (MapiProperty) keyValue.getValue();
			if (PropertyDescriptor.op_Equality(property.getDescriptor(), descriptor))
			{
				set_Item((Long) keyValue.getKey(), value);
				keyFound = true;
				break;
			}
		}

		if (!keyFound)
		{
			throw new IllegalAccessError(StringFormatter.format("Unexpected value is discovered: {0}", new Object[] { descriptor }));
		}
	}

	/** 
	 Adds the specified key.
	 
	 @param key The key.
	 @param value The value.
	*/
	public void add(long key, final MapiProperty value)
	{
		try
		{
			sortedProperties.set_Item(key, value);
		}
		catch (ArgumentException ex)
		{
			// the property is not added
		}
	}

	/** 
	 Get the total length of all properties in the collection.
	 
	 @return The total length in bytes.
	*/
	final int getTotalLength()
	{
		int len = 0;
		for (MapiProperty property : (Iterable<MapiProperty>) this.getValues())
		{
			len += property.getDataSize();
		}

		return len;
	}

	final MapiPropertyCollection filterNamedProperties(com.aspose.email.MapiNamedPropertyMappingStorage storage)
	{
		MapiPropertyCollection namedProperties = new MapiPropertyCollection();

		if (this.getValues().size() == 0 || storage == null)
		{
			return namedProperties;
		}

		for (MapiProperty property : (Iterable<MapiProperty>) this.getValues())
		{
			if (property.isNamed())
			{
				MapiNamedProperty namedProperty;
				if ((namedProperty = storage.findNamedProperty(property)) != null)
				{
					namedProperties.add(namedProperty.getTag(), namedProperty);
				}
			}
		}

		return namedProperties;
	}

	/** 
	 Determines whether the System.Collections.Generic.IDictionary`2 contains an element with the specified key.
	 
	 @param key The key to locate in the System.Collections.Generic.IDictionary`2.
	 @return true if the System.Collections.Generic.IDictionary`2 contains an element with the key;
	 otherwise, false.
	*/
	public final boolean containsKey(long key)
	{
		return sortedProperties.containsKey(key);
	}

	/** 
	 Removes the element with the specified key from the System.Collections.Generic.IDictionary`2.
	 
	 @param key The key of the element to remove.
	 @return true if the element is successfully removed; otherwise, false. This method also returns
	 false if key was not found in the original System.Collections.Generic.IDictionary`2.
	*/
	public final boolean remove(long key)
	{
		return sortedProperties.removeItemByKey(key);
	}

	/** 
	 Gets the value associated with the specified key.
	 
	 @param key The key whose value to get.
	 @param value When this method returns, the value associated with the specified key, if the key
	 is found; otherwise, the default value for the type of the value parameter.
	 This parameter is passed uninitialized.
	 @return true if the object that implements System.Collections.Generic.IDictionary`2
	 contains an element with the specified key; otherwise, false.
	*/
	public final boolean tryGetValue(long key, com.aspose.email.MapiProperty[] value)
	{
		return sortedProperties.tryGetValue(key, value);
	}

	/** 
	 Adds an item to the System.Collections.Generic.ICollection`1.
	 
	 @param item The object to add to the System.Collections.Generic.ICollection`1.
	*/
	public final void add(KeyValuePair item)
	{
		add(((Long) item.getKey()).longValue(), (MapiProperty) item.getValue());
	}

	/** 
	 Removes all items from the System.Collections.Generic.ICollection`1.
	*/
	@Override
	public final void clear()
	{
		sortedProperties.clear();
	}

	/** 
	 Determines whether the System.Collections.Generic.ICollection`1 contains a specific value.
	 
	 @param item The object to locate in the System.Collections.Generic.ICollection`1.
	 @return true if item is found in the System.Collections.Generic.ICollection`1; otherwise,
	 false.
	*/
	public final boolean contains(KeyValuePair item)
	{
		return sortedProperties.containsItem(item.Clone());
	}

	/** 
	 Copies to.
	 
	 @param array The array.
	 @param arrayIndex Index of the array.
	*/
	public final void copyTo(KeyValuePair[] array, int arrayIndex)
	{
		sortedProperties.copyToTArray(array, arrayIndex);
	}

	/** 
	 Removes the first occurrence of a specific object from the System.Collections.Generic.ICollection`1.
	 
	 @param item The object to remove from the System.Collections.Generic.ICollection`1.
	 @return true if item was successfully removed from the System.Collections.Generic.ICollection`1;
	 otherwise, false. This method also returns false if item is not found in the original
	 System.Collections.Generic.ICollection`1.
	*/
	public final boolean remove(KeyValuePair item)
	{
		return sortedProperties.removeItem(item.Clone());
	}

	/** 
	 Returns an enumerator that iterates through the collection.
	 
	 @return A term:System.Collections.Generic.IEnumerator`1 that can be used to iterate through the
	 collection.
	*/
	@Override
	public final IGenericEnumerator iterator()
	{
		return sortedProperties.iterator();
	}

	public void addItem(KeyValuePair item)
	{
		this.add(item);
	}

	public boolean containsItem(KeyValuePair item)
	{
		return this.contains(item);
	}

	public void copyToTArray(KeyValuePair[] array, int i)
	{
		this.copyTo(array, i);
	}

	public boolean removeItem(KeyValuePair item)
	{
		return this.remove(item);
	}

	public void addItem(Long key, MapiProperty value)
	{
		this.add(key.longValue(), value);
	}

	public boolean containsKey(Long key)
	{
		return this.containsKey((long)key);
	}

	public MapiProperty get_Item(Long key)
	{
		return this.get_Item((long)key);
	}

	public boolean removeItemByKey(Long key)
	{
		return this.remove((long)key);
	}

	public void set_Item(Long key, MapiProperty value)
	{
		this.set_Item((long)key, value);
	}

	public boolean tryGetValue(Long key, Object[] value)
	{
		return this.tryGetValue((long)key, (MapiProperty[]) value);
	}

	final void copyPropertiesTo(MapiPropertyCollection propertyCollection)
	{
		for (MapiProperty property : (Iterable<MapiProperty>) this.getValues())
		{
			propertyCollection.add(property.getTag(), property.copy());
		}
	}

	@Override
	public void set_Item(Object key, Object value)
	{
		this.set_Item((Long) key, (MapiProperty) value);
	}

	@Override
	public Object get_Item(Object key)
	{
		return this.get_Item((Long) key);
	}

	@Override
	public boolean tryGetValue(Object key, Object[] value)
	{
		return this.tryGetValue((Long) key, value);
	}

	@Override
	public boolean removeItemByKey(Object key)
	{
		return this.removeItemByKey((Long) key);
	}

	@Override
	public boolean containsKey(Object key)
	{
		return this.containsKey((Long) key);
	}

	@Override
	public void addItem(Object key, Object value)
	{
		this.addItem((Long) key, (MapiProperty) value);
	}

	@Override
	public boolean removeItem(Object item)
	{
		return this.removeItem((KeyValuePair) item);
	}

	@Override
	public void copyToTArray(Object[] array, int i)
	{
		this.copyToTArray((KeyValuePair[]) array, i);
	}

	@Override
	public boolean containsItem(Object item)
	{
		return this.containsItem((KeyValuePair) item);
	}

	@Override
	public void addItem(Object item)
	{
		this.addItem((KeyValuePair) item);
	}
}
