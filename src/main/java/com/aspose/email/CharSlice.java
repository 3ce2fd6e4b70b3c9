package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

import java.util.Arrays;

/** 
 Represents the struct-based text slice
*/
class CharSlice extends Struct
{
	// Text buffer.
	private char [] chars;
	// Text buffer offset
	private int offset;
	// The slice length
	private int length;
	/** The empty slice */
	public static final CharSlice EMPTY = new CharSlice();

	/** 
	 Initializes a new empty instance of the <see cref="CharSlice" /> class.
	*/
	public CharSlice()
	{
	}

	/** 
	 Initializes a new instance of the <see cref="CharSlice" /> class.
	 
	 @param buffer The buffer.
	 @param start Start position.
	 @param length Length of the slice.
	*/
	public CharSlice(char [] buffer, int start, int length)
	{
		this.chars = buffer;

		this.offset = start;

		this.length = length;
	}

	/** <summary>Returns char at specified index.</summary>
	@param index The index.
	@return The char.*/
	public final char charAt(int index)
	{
		return chars[offset + index];
	}

	/** <summary>Gets the length.</summary>*/
	public final int getLength()
	{
		return length;
	}

	/** <summary>Gets the slice.</summary>
	@param start Start position.
	@param length Length of the slice.
	@return Slice buffer.*/
	public final CharSlice slice(int start, int length)
	{
		return new CharSlice(chars, offset + start, length);
	}

	/** <summary>Trims the slice.</summary>*/
	public final void trim()
	{
		while (length != 0 && CharFlags.hasFlagOfChar(chars[offset]))
		{
			offset++;
			length--;
		}

		if (length != 0)
		{
			int offset = this.offset + length - 1;

			while (CharFlags.hasFlagOfChar(chars[offset--]))
			{
				length--;
			}
		}
	}

	/** <summary>Determines whether the part equals specified value?</summary>
	@param value The value.
	@return <c>true</c> if the part is equal to specified value; otherwise, <c>false</c>.*/
	public final boolean equalsIgnoreCase(String value)
	{
		// has the same length?
		if (length != value.length())
		{
			return false;
		}

		// check each symbol
		for (int i = 0; i < value.length(); i++)
		{
			if (CharFlags.toLowerAscii(chars[offset + i]) != value.charAt(i))
			{
				return false;
			}
		}

		return true;
	}

	/** <summary>Determines whether the part starts with specified value?</summary>
	@param value The value.
	@return <c>true</c> if the part starts with specified value; otherwise, <c>false</c>.*/
	public final boolean startsWithIgnoreCase(String value)
	{
		// is long enough?
		if (length < value.length())
		{
			return false;
		}

		// check each symbol
		for (int i = 0; i < value.length(); i++)
		{
			if (CharFlags.toLowerAscii(chars[offset + i]) != value.charAt(i))
			{
				return false;
			}
		}

		return true;
	}

	/** <summary>The string representation of the struct.</summary>
	@return The representation.*/
	@Override
	public String toString()
	{
		if (chars == null)
		{
			return "";
		}

		return length != 0 ? StringFormatter.fromChars(chars, offset, length) : StringFormatter.EMPTY;
	}

	/** <summary>Copies the contents of the current instance to <paramref name="target"/>.</summary>
	@param target The target.*/
	public void copyTo(CharSlice target)
	{
		target.chars = chars;
		target.offset = offset;
		target.length = length;
	}

	/** <summary>Returns a copy of the current instance.</summary>
	@return The new instance.*/
	public CharSlice copy()
	{
		CharSlice result = new CharSlice();
		copyTo(result);
		return result;
	}

	/** <summary>Returns the copy of the current object.</summary>
	@return The current object.*/
	@Override
	public Object clone()
	{
		return copy();
	}

	// Determines whether the other slice covers the same range of the same buffer.
	private boolean sameRange(CharSlice stype)
	{
		if (!ObjectHelper.equalsObjects(stype.chars, chars))
		{
			return false;
		}

		if (stype.offset != offset)
		{
			return false;
		}

		if (stype.length != length)
		{
			return false;
		}

		return true;
	}

	/** <summary>Returns a hash code for this instance.</summary>
	@return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.*/
	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		result = prime * result + Arrays.hashCode(chars);
		result = prime * result + length;
		result = prime * result + offset;

		return result;
	}

	/** <summary>Determines the equality of current instance with some object.</summary>
	@param obj Target object.
	@return Are objects equal?*/
	@Override
	public boolean equals(Object obj)
	{
		assert obj != null;

		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof CharSlice))
		{
			return false;
		}
		return sameRange((CharSlice) obj);
	}

	/** <summary>Returns a copy of the current instance.</summary>
	@return The new instance.*/
	@Override
	public Object Clone()
	{
		return copy();
	}

	/** <summary>Copies the contents of the current instance to <paramref name="value"/>.</summary>
	@param value The target.*/
	@Override
	public void CloneTo(Object value)
	{
		copyTo((CharSlice) value);
	}
}
