package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

/**
*Represents an IMAP Message Flag.
*/
public class ImapMessageFlags
{
	static final ImapMessageFlags answered = new ImapMessageFlags(2);
	static final ImapMessageFlags deleted = new ImapMessageFlags(8);
	static final ImapMessageFlags draft = new ImapMessageFlags(16);
	static final ImapMessageFlags flagged = new ImapMessageFlags(4);
	static final ImapMessageFlags recent = new ImapMessageFlags(32);
	static final ImapMessageFlags read = new ImapMessageFlags(1);
	static final ImapMessageFlags empty = new ImapMessageFlags(0);
	static final Dictionary<String, ImapMessageFlags> keywords = new Dictionary<String, ImapMessageFlags>();
	
	static final Object lock = new Object();
	
	/**
	*Gets the flag for a keyword, registering a new bit for it on first use.
	*/
	public static ImapMessageFlags keyword(String name)
	{
		synchronized(lock)
		{
			// keyword bits start above the standard flag bits
			if (!keywords.containsKey(name))
				keywords.addItem(name, new ImapMessageFlags(1L << keywords.size() + 10));
			return keywords.get_Item(name);
		}
		
	}
	
	/**
	*Answered flag
	*/
	public static ImapMessageFlags getAnswered()
	{
		return answered;
	}
	/**
	*Deleted flag
	*/
	public static ImapMessageFlags getDeleted()
	{
		return deleted;
	}
	/**
	*Draft flag
	*/
	public static ImapMessageFlags getDraft()
	{
		return draft;
	}
	/**
	*Flagged flag
	*/
	public static ImapMessageFlags getFlagged()
	{
		return flagged;
	}
	/**
	*Recent flag
	*/
	public static ImapMessageFlags getRecent()
	{
		return recent;
	}
	/**
	*Read flag
	*/
	public static ImapMessageFlags isRead()
	{
		return read;
	}
	/**
	*Empty flag
	*/
	public static ImapMessageFlags getEmpty()
	{
		return empty;
	}
	
	private final long bits;
	
	ImapMessageFlags(long value)
	{
		bits = value;
	}
	
	/**
	*Determines if this instance is empty value.
	*@return true if this instance is empty value; otherwise, false.
	*/
	public final boolean isEmpty()
	{
		if (bits == 0)
			return true;
		else
			return false;
	}
	
	public final ImapMessageFlags[] split()
	{
		List<ImapMessageFlags> ret = new List<ImapMessageFlags>();
		for (ImapMessageFlags flag : getStandardFlags())
		{
			if (op_Inequality(op_BitwiseAnd(this, flag), to_ImapMessageFlags(0L)))
				ret.addItem(flag);
		}
		for (ImapMessageFlags flag : getKeywordFlags())
		{
			if (op_Inequality(op_BitwiseAnd(this, flag), to_ImapMessageFlags(0L)))
				ret.addItem(flag);
		}
		return ret.toArray(new ImapMessageFlags[0]);
	}
	
	@Override
	public int hashCode()
	{
		return com.aspose.email.internal.contracts.LongHelper.hashLong(bits);
	}
	
	@Override
	public boolean equals(Object obj)
	{
		return this.equals(TypeCast.as(obj, ImapMessageFlags.class));
	}
	
	public static ImapMessageFlags to_ImapMessageFlags(long value)
	{
		return new ImapMessageFlags(value);
	}
	
	public static ImapMessageFlags op_BitwiseOr(ImapMessageFlags value1, ImapMessageFlags value2)
	{
		return new ImapMessageFlags(value1.bits | value2.bits);
	}
	
	public static ImapMessageFlags op_BitwiseOr(ImapMessageFlags value1, long value2)
	{
		return new ImapMessageFlags(value1.bits | value2);
	}
	
	public static ImapMessageFlags op_BitwiseOr(long value1, ImapMessageFlags value2)
	{
		return new ImapMessageFlags(value1 | value2.bits);
	}
	
	public static ImapMessageFlags op_BitwiseAnd(ImapMessageFlags value1, ImapMessageFlags value2)
	{
		return new ImapMessageFlags(value1.bits & value2.bits);
	}
	
	public static ImapMessageFlags bitwiseOr(ImapMessageFlags value1, ImapMessageFlags value2)
	{
		return new ImapMessageFlags(value1.bits | value2.bits);
	}
	
	public static ImapMessageFlags bitwiseOr(ImapMessageFlags value1, long value2)
	{
		return new ImapMessageFlags(value1.bits | value2);
	}
	
	public static ImapMessageFlags bitwiseOr(long value1, ImapMessageFlags value2)
	{
		return new ImapMessageFlags(value1 | value2.bits);
	}
	
	public static ImapMessageFlags bitwiseAnd(ImapMessageFlags value1, ImapMessageFlags value2)
	{
		return new ImapMessageFlags(value1.bits & value2.bits);
	}
	
	public final boolean hasFlag(ImapMessageFlags value)
	{
		if (value == null)
			return false;
		if ((bits & value.bits) != 0L)
			return true;
		return false;
	}
	
	/**
	*Determines whether the two flag values are not equal.
	*@param left - The first object to compare.
	*@param right - The second object to compare.
	*Returns:
	*true if the values are not equal; otherwise, false.
	*/
	public static boolean op_Inequality(ImapMessageFlags left, ImapMessageFlags right)
	{
		if (left == null && right == null)
			return false;
		if (left == null || right == null)
			return true;
		return (left.bits != right.bits);
	}
	
	/**
	*Determines whether the two flag values are equal.
	*@param left - The first object to compare.
	*@param right - The second object to compare.
	*Returns:
	*true if the values are equal; otherwise, false.
	*/
	public static boolean op_Equality(ImapMessageFlags left, ImapMessageFlags right)
	{
		if (left == null && right == null)
			return true;
		if (left == null || right == null)
			return false;
		return (left.bits == right.bits);
	}
	
	final String describe()
	{
		MutableText s = new MutableText();
		if ((bits & 2) != 0L)
			s.append(StringDecoder.decode(new byte[]{}));
		if ((bits & 8) != 0L)
			s.append(StringDecoder.decode(new byte[]{}));
		if ((bits & 16) != 0L)
			s.append(StringDecoder.decode(new byte[]{}));
		if ((bits & 4) != 0L)
			s.append(StringDecoder.decode(new byte[]{}));
		if ((bits & 1) != 0L)
			s.append(StringDecoder.decode(new byte[]{}));
		for (KeyValuePair<String, ImapMessageFlags> kv : keywords)
			if ((bits & kv.getValue().bits) != 0L)
				s.append(com.aspose.email.internal.contracts.StringFormatter.join(new String[] {kv.getKey(), " "}));
		// drop the trailing separator
		if (s.getLength() > 1)
			s.setLength(s.getLength() - 1);
		return s.toString();
	}
	
	static IGenericList<ImapMessageFlags> getStandardFlags()
	{
		return Array.toGenericList(new ImapMessageFlags[]{ImapMessageFlags.getAnswered(),
				ImapMessageFlags.getDeleted(), ImapMessageFlags.getDraft(), ImapMessageFlags.getFlagged(),
				ImapMessageFlags.getRecent(), ImapMessageFlags.isRead()});
	}
	
	static IGenericList<ImapMessageFlags> getKeywordFlags()
	{
		ImapMessageFlags[] keywordsArray = new ImapMessageFlags[keywords.size()];
		keywords.getValues().copyToTArray(keywordsArray, 0);
		return Array.toGenericList(keywordsArray);
	}
	
	/**
	*Describes this instance.
	*@return A human-readable string describing the current instance.
	*/
	@Override
	public String toString()
	{
		String s = com.aspose.email.internal.contracts.StringFormatter.empty;
		if ((bits & 2) != 0L)
			s = com.aspose.email.internal.contracts.StringFormatter.concat(s, StringDecoder.decode(new byte[]{}));
		if ((bits & 8) != 0L)
			s = com.aspose.email.internal.contracts.StringFormatter.concat(s, StringDecoder.decode(new byte[]{}));
		if ((bits & 16) != 0L)
			s = com.aspose.email.internal.contracts.StringFormatter.concat(s, StringDecoder.decode(new byte[]{}));
		if ((bits & 4) != 0L)
			s = com.aspose.email.internal.contracts.StringFormatter.concat(s, StringDecoder.decode(new byte[]{}));
		if ((bits & 32) != 0L)
			s = com.aspose.email.internal.contracts.StringFormatter.concat(s, StringDecoder.decode(new byte[]{}));
		if ((bits & 1) != 0L)
			s = com.aspose.email.internal.contracts.StringFormatter.concat(s, StringDecoder.decode(new byte[]{}));
		for (KeyValuePair<String, ImapMessageFlags> kv : keywords)
			if ((bits & kv.getValue().bits) != 0L)
				s = com.aspose.email.internal.contracts.StringFormatter.concat(s, com.aspose.email.internal.contracts.StringFormatter.join(new String[] {"| ", kv.getKey()}));
		s = com.aspose.email.internal.contracts.StringFormatter.trimChars(s, new char[]{});
		return s;
	}
	
	/**
	*Determines whether the specified flags are equal to this instance.
	*@param other - The object to compare with this instance.
	*Returns:
	*true if the specified flags are equal to this instance;
	*otherwise, false.
	*/
	public boolean equals(final ImapMessageFlags other)
	{
		if (other == null)
			return false;
		return (com.aspose.email.internal.contracts.LongHelper.equalsLong(bits, other.bits));
	}
}
