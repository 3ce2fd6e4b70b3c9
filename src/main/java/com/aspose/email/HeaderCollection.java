package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/** 
 Collection of header fields.
*/
public class HeaderCollection implements ICollection
{
	private static final com.aspose.email.internal.contracts.StringComparerBase defaultComparer = CodePageProvider.getHeaderComparer();

	private final boolean readOnly = false;
	private final IGenericEqualityComparer keyComparer;
	private List keys;

	private List readOnlyKeys;

	private com.aspose.email.system.collections.generic.List nullKeyValues;

	private Map valuesByKey;

	private int modCount;

	private static final com.aspose.email.internal.types.StringLookup decodeMode = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	/** 
	 Creates a copy of an existing <see cref="HeaderCollection" /> object.
	 
	 @param source Source collection.
	*/
	public HeaderCollection(HeaderCollection source)
		{
			this(source != null ? source.keyComparer : null);
			this.add(source);
		}

	/** 
	 Initializes an empty <see cref="HeaderCollection" /> object.
	*/
	public HeaderCollection()
	{
		this(defaultComparer);
	}

	HeaderCollection(IGenericEqualityComparer keyComparer)
	{
		this.keyComparer = keyComparer == null ? defaultComparer : keyComparer;
		reset();
	}

	/** 
	 Gets all the header keys.
	*/
	public String[] getAllKeys()
	{
		return (String[])keys.toArray(new String[0]);
	}

	public List getKeys()
	{
		return readOnlyKeys;
	}

	/** 
	 Gets the header field with the specified name.
	*/
	public final String get_Item(String fieldName)
	{
			return getFormattedValue(fieldName);
		}

	public final void set_Item(String fieldName, String value)
	{
			putValue(fieldName, value);
		}

	/** 
	 Gets the value of the header field with the specified index.
	*/
	public final String get_Item(int index)
	{
		return get(index);
	}

	/** 
	 Gets the key of the header with the specified index.
	*/
	public String getKey(int index)
	{
		return (String)keys.get(index);
	}

	/** 
	 Gets the value of the header field with the specified index.
	 
	 @param index The index.
	 @return Returns <see cref="String" />.
	*/
	public String get(int index)
	{
		return get(getKey(index));
	}

	/** 
	 Gets header field's value by name.
	 
	 @param name Header field's name.
	 @return Header field's value.
	*/
	public final String get(String name)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (com.aspose.email.internal.contracts.StringFormatter.equals2(name, com.aspose.email.internal.contracts.StringFormatter.empty))
		{
			throw new ArgumentException(com.aspose.email.internal.contracts.StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
		}

		return getFormattedValue(name);
	}

	final String toHeaderString()
	{
		com.aspose.email.internal.encoding.MutableText builder = new com.aspose.email.internal.encoding.MutableText();
		for (String key : (List<String>)getKeys())
		{
			if (StringDecoder.decode(new byte[]{}).equals(key))
			{
				String[] values;
				if ((values = getValues(key)) != null)
				{
					for (String value : values)
					{
						builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{key, value});
					}
				}
			}
			else
			{
				builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{key, get(key)});
			}
		}
		return builder.toString();
	}

	/** 
	 Gets unfolded and decoded header field value without separation by comma, even if value consist of comma-separated list.
	 
	 @param name Header field name.
	 @return Decoded header field value.
	*/
	public final String getDecodedValue(String name)
	{
			if (name == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (com.aspose.email.internal.contracts.StringFormatter.equals2(name, com.aspose.email.internal.contracts.StringFormatter.empty))
			{
				throw new ArgumentException(com.aspose.email.internal.contracts.StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
			}

			Object holder;
			if ((holder = this.getFirstObject(name)) == null)
			{
				return null;
			}

			BinaryText blob;
			if ((blob = com.aspose.email.internal.types.TypeCast.asType(holder, BinaryText.class)) == null)
			{
				blob = new BinaryText(holder.toString());
			}

			return blob.getText();
		}

	/** 
	 Gets all values of header field with specified name.
	 
	 @param name Header field name.
	 @return List of header field values.
	*/
	public final String[] getValues(String name)
	{
			if (name == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (com.aspose.email.internal.contracts.StringFormatter.equals2(name, com.aspose.email.internal.contracts.StringFormatter.empty))
			{
				throw new ArgumentException(com.aspose.email.internal.contracts.StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
			}

			com.aspose.email.system.collections.generic.List list = this.getValueList(name);
			String[] ret = HeaderCollection.toStringArray(list);
			if (ret != null)
			{
				for (int i = 0; i < ret.length; i++)
				{
					ret[i] = HeaderCollection.formatValue(name, ret[i]);
				}
			}

			return ret;
		}

	/** 
	 Adds a key-value pair with header field name and its associated value.
	 
	 @param headerField Header field name
	 @param value Heder field value
	*/
	public void add_(String headerField, String value)
	{

			this.addValue(headerField, value, false);
		}

	private void addValue(String name, String value, boolean fInsertFirst)
	{
		this.getClass();
		Object holder;
		Object decoded = com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(name) ? value : ((holder = HeaderParser.parseHeaderValue(name, value)) == null ? value : holder);
		com.aspose.email.system.collections.generic.List list;
		if ((list = this.getValueList(name)) == null)
		{
			list = new com.aspose.email.system.collections.generic.List(1);
			if (value != null)
			{
				list.addItem(decoded);
			}
			this.addList(name, list);
			return;
		}

		if (value != null)
		{
			if (fInsertFirst)
			{
				list.insertItem(0, decoded);
			}
			else
			{
				list.addItem(decoded);
			}
		}
	}

	/** 
	 Adds all header fields of the specified collection.
	 
	 @param that Source collection.
	*/
	public final void add(HeaderCollection that)
	{
		if (that == null)
		{
			throw new ArgumentNullException("");
		}

		com.aspose.email.system.collections.generic.List dstList;
		for (String key : (List<String>)that.keys)
		{
			if ((dstList = this.copyValues(that.getValueList(key), this.getValueList(key))) == null)
			{
				this.add_(key, null);
			}
			else if (key == null)
			{
				if (!this.keys.contains(null))
				{
					this.keys.add(null);
				}
				this.nullKeyValues = dstList;
			}
			else
			{
				if (this.valuesByKey.containsKey(key))
				{
					this.valuesByKey.put(key, dstList);
					continue;
				}

				this.keys.add(key);
				this.valuesByKey.put(key, dstList);
			}
		}
	}

	private com.aspose.email.system.collections.generic.List copyValues(com.aspose.email.system.collections.generic.List srcList, com.aspose.email.system.collections.generic.List dstList)
	{
		com.aspose.email.system.collections.generic.List returnValue = dstList;
		if (srcList != null)
		{
			if (returnValue == null)
			{
				returnValue = new com.aspose.email.system.collections.generic.List();
			}

			for (Object value : srcList)
			{
				BinaryText blob;
				if ((blob = com.aspose.email.internal.types.TypeCast.asType(value, BinaryText.class)) != null)
				{
					returnValue.addItem(blob.copy());
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, ContentType.class))
				{
					returnValue.addItem(((ContentType)value).copy());
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, ContentDisposition.class))
				{
					returnValue.addItem(((ContentDisposition)value).copy());
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, MailAddressCollection.class))
				{
					returnValue.addItem(((MailAddressCollection)value).resolveSyncRoot());
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, MailAddress.class))
				{
					returnValue.addItem(((MailAddress)value).copy());
				}
				else
				{
					returnValue.addItem(value);
				}
			}
		}

		return returnValue;
	}

	/** 
	 Adds a key-value pair with header field name and its associated value.
	 
	 @param name Header field name
	 @param value Header value
	*/
	public final void add(String name, String value)
	{
		this.add(name, value, false);
	}

	/** 
	 Inserts a key-value pair with header field name and its associated value at first place of collection.
	 
	 @param name Header field name
	 @param value Header value
	*/
	public final void insert(String name, String value)
	{
		this.add(name, value, true);
	}

	private void add(String name, String value, boolean fInsertFirst)
	{
			if (name == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (value == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (com.aspose.email.internal.contracts.StringFormatter.equals2(name, com.aspose.email.internal.contracts.StringFormatter.empty))
			{
				throw new ArgumentException(com.aspose.email.internal.contracts.StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
			}

			MailHeaderParser.validateHeaderName(name);
			if (!Codec.isValidHeaderValue(value, false))
			{
				StringAccumulator ecb = new StringAccumulator();
				ecb.append(value);
				com.aspose.email.internal.encoding.Encoding enc = CodePageProvider.getEncoding(ecb.getLength());
				ecb.clear();
				value = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{enc.getBodyName(), com.aspose.email.internal.contracts.Base64Encoder.toBase64Text(enc.getBytes(value))});
			}

			String standard;
			if (KeywordTable.isEnabled(standard = KeywordTable.canonicalName(name)))
			{
				this.putValue(standard, value);
			}
			else if (fInsertFirst)
			{
				this.addValue(standard, value, true);
			}
			else
			{
				this.add_(standard, value);
			}
		}

	/** 
	 Sets specified header field with its value regardless of any other header with same name.
	 
	 @param name Header field name
	 @param value Header value
	*/
	public final void set(String name, String value)
	{
			if (name == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (value == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (com.aspose.email.internal.contracts.StringFormatter.equals2(name, com.aspose.email.internal.contracts.StringFormatter.empty))
			{
				throw new ArgumentException(com.aspose.email.internal.contracts.StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
			}

			if (com.aspose.email.internal.contracts.StringFormatter.equals2(value, com.aspose.email.internal.contracts.StringFormatter.empty))
			{
				throw new ArgumentException(com.aspose.email.internal.contracts.StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
			}

			if (!Codec.isValidHeaderName(name, false))
			{
				throw new FormatException("An invalid character was found in header name.");
			}

			if (!Codec.isValidHeaderValue(value, false))
			{
				throw new FormatException("An invalid character was found in header value.");
			}

			this.putValue(KeywordTable.canonicalName(name), value);
		}

	/** 
	 Convenience method to fast check if collection has any headers.
	 
	 @return Returns <b>true</b> if collection contains at least one entry.
	*/
	public final boolean hasKeys()
	{
			if (keys.size() > 0)
			{
				return true;
			}

			return false;
		}

	final void addHeader(NamedBlob blob, com.aspose.email.internal.encoding.Encoding enc)
	{
			Object holder;
			com.aspose.email.system.collections.generic.List list;
			if (blob == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(blob.getName()))
			{
				throw new ArgumentException(StringDecoder.decode(new byte[]{}));
			}

			holder = HeaderParser.parseEncodedHeader(blob, enc);
			if (holder == null)
			{
				holder = com.aspose.email.internal.contracts.StringFormatter.empty;
			}

			if (!this.valuesByKey.containsKey(blob.getName()))
			{
				list = new com.aspose.email.system.collections.generic.List();
				this.valuesByKey.put(blob.getName(), list);
				this.keys.add(blob.getName());
				list.addItem(holder);
			}
			else
			{
				list = (com.aspose.email.system.collections.generic.List)this.valuesByKey.get(blob.getName());
				if (this.keys.contains(blob.getName()) && !KeywordTable.matchesCode(blob.getName(), 7))
				{
					list.addItem(holder);
				}
				else
				{
					list.set_Item(0, holder);
				}
			}
		}

	final void removeKey(String key)
	{
		this.getClass();
		if (key != null)
		{
			this.valuesByKey.remove(key);
			for (int i = this.keys.size() - 1; i >= 0; i--)
			{
				if (this.keyComparer.equals(key, this.getKey(i)))
				{
					this.keys.remove(i);
				}
			}
		}
		else
		{
			this.nullKeyValues = null;
			for (int i = this.keys.size() - 1; i >= 0; i--)
			{
				if (this.getKey(i) == null)
				{
					this.keys.remove(i);
				}
			}
		}

		this.modCount++;
	}

	final void putValue(String name, String value)
	{
		this.getClass();
		Object holder;
		holder = com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(name) ? value : HeaderParser.parseHeaderValue(name, value);
		if (holder == null)
		{
			this.removeKey(name);
			return;
		}

		com.aspose.email.system.collections.generic.List tempList = new com.aspose.email.system.collections.generic.List(1);
		tempList.addItem(holder);
		com.aspose.email.system.collections.generic.List list;
		if ((list = this.getValueList(name)) != null)
		{
			if (name == null)
			{
				this.nullKeyValues = tempList;
			}
			else
			{
				this.valuesByKey.put(name, tempList);
				this.modCount++;
			}
		}
		else
		{
			this.addList(name, tempList);
		}
	}

	/** 
	 Gets the first value of the header field, as parsed (a ContentType, a ContentDisposition, a date, ...), or null.
	*/
	final Object getHeader(String name)
	{
		return this.getFirstObject(name);
	}

	/** 
	 Gets the first value of the header field as it is stored (a string, or a parsed value), or null.
	*/
	final Object getRawValue(String name)
	{
		return this.getFirstObject(name);
	}

	/** 
	 Gets the first value of the header field, as parsed, or null; the same as getHeader.
	*/
	final Object getParsedHeader(String name)
	{
		return this.getFirstObject(name);
	}

	/** 
	 Gets all values of the header field, as parsed, or null when the field is missing.
	*/
	final com.aspose.email.system.collections.generic.List getValuesByName(String name)
	{
		return this.findValueList(name);
	}

	/** 
	 Sets the header field to the given value, replacing its values: a string is parsed, any other
	 value (a ContentType, a ContentDisposition, ...) is kept as it is.
	*/
	final void setHeader(String name, Object value)
	{
		if (value instanceof String)
		{
			this.putValue(name, (String) value);
		}
		else
		{
			this.putObject(name, value);
		}
	}

	/** 
	 Adds the header field with the given value as it is, without the checks and the encoding of add.
	*/
	final void addRaw(String name, String value)
	{
		this.addValue(name, value, false);
	}

	final Object getFirstObject(String name)
	{
			com.aspose.email.system.collections.generic.List values;
			if ((values = this.findValueList(name)) != null && values.size() > 0)
			{
				return values.get_Item(0);
			}

			return null;
		}

	final com.aspose.email.system.collections.generic.List findValueList(String name)
	{
			if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(name))
			{
				throw new ArgumentException(StringDecoder.decode(new byte[]{}));
			}

			com.aspose.email.system.collections.generic.List values = null;

			if (this.valuesByKey.containsKey(name))
			{
				values = (com.aspose.email.system.collections.generic.List)this.valuesByKey.get(name);
			}

			return values;
		}


	final void putObject(String name, Object value)
	{
			if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(name))
			{
				throw new ArgumentException(StringDecoder.decode(new byte[]{}));
			}

			com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List();
			list.addItem(value);
			this.valuesByKey.put(name, list);
			if (!this.keys.contains(name))
			{
				this.keys.add(name);
			}
		}

	final void addObject(String name, Object value)
	{
		this.getClass();
		com.aspose.email.system.collections.generic.List list;
		if ((list = this.getValueList(name)) != null)
		{
			if (value != null)
			{
				list.addItem(value);
			}
		}
		else
		{
			list = new com.aspose.email.system.collections.generic.List(1);
			if (value != null)
			{
				list.addItem(value);
			}
			this.addList(name, list);
		}
	}

	private static String joinValues(com.aspose.email.system.collections.generic.List values)
	{
			if (values != null && values.size() > 0)
			{
				if (values.size() == 1)
				{
					return HeaderParser.toDisplayString(values.get_Item(0));
				}

				com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(HeaderParser.toDisplayString(values.get_Item(0)));
				for (int i = 1; i < values.size(); i++)
				{
					sb.appendChar(',');
					sb.append(HeaderParser.toDisplayString(values.get_Item(i)));
				}
				return sb.toString();
			}

			return null;
		}

	private static String[] toStringArray(com.aspose.email.system.collections.generic.List values)
	{
			if (values != null && values.size() > 0)
			{
				String[] strs = new String[values.size()];
				for (int i = 0; i < values.size(); i++)
				{
					strs[i] = HeaderParser.toDisplayString(values.get_Item(i));
				}
				return strs;
			}

			return null;
		}

	private static String formatValue(String key, String value)
	{
			if (key == null)
			{
				return value;
			}

			switch (HeaderCollection.decodeMode.indexOf(com.aspose.email.internal.contracts.StringFormatter.toLower(key)))
			{
			case 0 :
				return com.aspose.email.internal.contracts.StringFormatter.replace(com.aspose.email.internal.contracts.StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			case 1 :
				return com.aspose.email.internal.contracts.StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			default :
				return value;
			}
		}

	private String getFormattedValue(String name)
	{
		com.aspose.email.system.collections.generic.List list;
		return HeaderCollection.formatValue(name, HeaderCollection.joinValues(list = this.getValueList(name)));
	}

	private com.aspose.email.system.collections.generic.List getValueList(String name)
	{
		if (name != null)
		{
			return (com.aspose.email.system.collections.generic.List)this.valuesByKey.get(name);
		}

		return this.nullKeyValues;
	}

	private void reset()
	{
			keys = new ArrayList();
			readOnlyKeys = Collections.unmodifiableList(keys);
			valuesByKey = new ConcurrentSkipListMap<String,com.aspose.email.system.collections.generic.List>(String.CASE_INSENSITIVE_ORDER);
			this.nullKeyValues = null;
			this.modCount++;
		}

	private void addList(String key, com.aspose.email.system.collections.generic.List list)
	{
		this.getClass();
		if (key != null)
		{
			if (!this.valuesByKey.containsKey(key))
			{
				this.valuesByKey.put(key, list);
			}
		}
		else if (this.nullKeyValues == null)
		{
			this.nullKeyValues = list;
		}

		if (!this.keys.contains(key))
		{
			this.keys.add(key);
		}

		this.modCount++;
	}

	/** 
	 Gets the number of header fields in the collection.
	*/
	@Override
	public int size()
	{
			return keys.size();
		}

	public final boolean isReadOnly()
	{
			throw new NotImplementedException();
		}

	public final void add(String name)
	{
			this.add_(name, null);
		}

	/** 
	 Clears the specified collection.
	*/
	public void clear()
	{
			this.getClass();
			this.reset();
		}

	/** 
	 Determines whether this instance contains the specified item.
	 
	 @param item The item.
	 @return Returns <see cref="System.Boolean" />.
	*/
	public final boolean contains(String item)
	{
			// the key map rejects null keys, so a null item is checked against the null-key values only
			if (!(item != null ? valuesByKey.containsKey(item) : nullKeyValues != null))
			{
				return false;
			}

			return true;
		}

	public final void copyTo(String[] array, int arrayIndex)
	{
			if (array == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (com.aspose.email.system.Array.boxing(array).getRank() != 1)
			{
				throw new ArgumentException("Rank should be 1.");
			}

			if (arrayIndex < 0)
			{
				throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), com.aspose.email.internal.contracts.StringFormatter.format("Index out of range: {0}", new Object[]{com.aspose.email.internal.contracts.IntFormatter.format(arrayIndex, com.aspose.email.internal.calendar.KeyComparerProvider.getFormatProvider())}));
			}

			if (array.length - arrayIndex < this.size())
			{
				throw new ArgumentException("array.Length - index < _entriesArray.Count");
			}
			for (int i = 0; i < this.size(); ++i)
			{
				array[i + arrayIndex] = this.get(i);
			}
		}

	/** 
	 Removes specified header field and its values.
	 
	 @param name Header field name
	 @return Returns <b>true</b> if header field is successfully found and removed.
	*/
	public final boolean remove(String name)
	{
			if (name == null)
			{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}

			if (name.length() == 0)
			{
				throw new ArgumentException(com.aspose.email.internal.contracts.StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
			}

			boolean fContains = this.contains(name);
			this.removeKey(name);
			return fContains;
		}

	@Override
	public final IGenericEnumerator iterator()
	{
		return com.aspose.email.system.collections.generic.List.fromJava(this.getKeys()).iterator();
	}

	@Override
	public void copyTo(Array array, int index)
	{
		copyTo((String[])com.aspose.email.system.Array.unboxing(array), index);
	}

	@Override
	public Object getSyncRoot()
	{
		return null;
	}

	@Override
	public boolean isSynchronized()
	{
		return false;
	}
}
