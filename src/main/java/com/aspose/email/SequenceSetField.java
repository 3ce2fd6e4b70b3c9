/*
 * Query field that gathers distinct sequence set values and keeps one matching MailQuery in its
 * owner builder's query list. Each accepted add rebuilds that query: the previous query is removed
 * from the owner, the value texts are joined with commas and formatted with the field name, and a
 * new query is registered unless the text is empty.
 */
package com.aspose.email;

import java.util.Iterator;

public class SequenceSetField extends QueryField
{
	private MailQuery query;
	
	SequenceSetField(String name, MailQueryBuilder owner)
	{
		super(name, owner);
	}

	/**
	 * Keyed by each value's string form, so values with equal text are stored only once.
	 */
	private final com.aspose.email.system.collections.generic.Dictionary valuesByKey = new com.aspose.email.system.collections.generic.Dictionary();
	public final SequenceSetBaseValue[] getValues()
	{
		SequenceSetBaseValue[] values = new SequenceSetBaseValue[valuesByKey.size()];
		valuesByKey.getValues().copyTo(com.aspose.email.system.Array.boxing(values), 0);
		return values;
	}
	
	public final void add(SequenceSetBaseValue value)
	{
		// Null values and values whose text is already present are ignored, and in that case the
		// owner's query list stays unchanged.
		if (value != null && !valuesByKey.containsKey(SequenceSetBaseValue.to_String(value)))
		   {
		       valuesByKey.addItem(SequenceSetBaseValue.to_String(value), value);
		
		       createQuery();
		   }
	}
	
	public final MailQuery createQuery()
	{
		// Removing the old query first keeps the owner from holding an outdated query for this
		// field after the values change.
		if (query != null && this.owner.getQueries().containsItem(query))
		{
			this.owner.getQueries().removeItem(query);
		}
		query = null;
		
		String q;
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(q = this.toString()))
		{
		// When no value has nonempty text, the field adds no query, and the previous one stays
		// removed.
		return(null);
		}
		
		query = new MailQuery(q, false);
		this.owner.getQueries().addItem(query);
		
		// The caller gets a separate MailQuery built from the same text, not the instance stored
		// in the owner's list.
		return new MailQuery(q, false);
	}
	
	@Override
	public String toString()
	{
		com.aspose.email.internal.encoding.MutableText b = new com.aspose.email.internal.encoding.MutableText();
		Iterator iterator = valuesByKey.getValues().iterator();
		while (iterator.hasNext())
		{
			SequenceSetBaseValue v = (SequenceSetBaseValue) iterator.next();
			String q;
			if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(q = v.toString()))
			{
				// Values with text "1:5" and "9" give "1:5,9". Values whose text is null or empty
				// are skipped, so no doubled or leading commas appear.
				if (b.getLength() > 0)
				{
					b.append(",");
				}
		
				b.append(q);
			}
		}
		
		if (b.getLength() == 0)
		{
			return("");
		}
		
		return(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{this.FieldName, b}));
	}
	
	/**
	 * Gives null for a null field. Otherwise it calls createQuery, which also replaces the query
	 * registered with the owner.
	 */
	public static MailQuery to_MailQuery(SequenceSetField _this)
	{
		if(_this == null)
			return null;
		return _this.createQuery();
	}
	
}
