/*
 * A mutable value of two strings and an int, copied field by field through copyTo, which copy,
 * clone, Clone and CloneTo all reach. equals and hashCode both use the same three fields.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.Struct;

/**
* A value holding two strings and a position.
*/
class UriParts extends Struct
{
	public String text;

	public String suffix;

	public int position;

	/**
	 * Read from ByteSequence's assertion status; when assertions are enabled, equals(null) throws
	 * AssertionError instead of returning false.
	 */
	private static final boolean $assertionsOff = !ByteSequence.class .desiredAssertionStatus();

	/**
	* Create object
	*/
	public UriParts()
	{
	}

	public UriParts(String text, String suffix, int position)
	{
		this.text = text;
		this.suffix = suffix;
		this.position = position;
	}

	public void copyTo(UriParts right)
	{
		UriParts left = right;

		left.text = this.text;
		left.suffix = this.suffix;
		left.position = this.position;
	}

	public UriParts copy()
	{
		UriParts right = new UriParts();
		copyTo(right);

		return right;
	}

	@Override
	public Object clone()
	{
		return this.copy();
	}

	private boolean fieldsEqual(UriParts sibling)
	{
		if (ObjectHelper.equalsObjects(sibling.text, this.text) &&
				ObjectHelper.equalsObjects(sibling.suffix, this.suffix) &&
				sibling.position == this.position)
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean equals(Object obj)
	{
		if ($assertionsOff == false && obj == null)
		{
			throw new AssertionError();
		}

		if (ObjectHelper.referenceEquals(null, obj) == true)
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj) == true)
		{
			return true;
		}

		if (obj instanceof UriParts == false)
		{
			return false;
		}

		return fieldsEqual((UriParts)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode;

		hashCode = (this.text != null ? this.text.hashCode() : 0);
		hashCode = 31 * hashCode + (this.suffix != null ? this.suffix.hashCode() : 0);
		// For example, null text and suffix with position 3 give 31*(31*0+0)+3 = 3.
		hashCode = 31 * hashCode + this.position;
		return hashCode;
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object right)
	{
		copyTo((UriParts)right);
	}
}
