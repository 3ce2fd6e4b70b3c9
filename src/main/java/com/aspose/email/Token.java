/*
 * A scanned token: a tag, a one-byte symbol, two bit-set fields and two character ranges. flags
 * carries kind bits tested by hasLiteral, isMatch and getKind, plus a special bit 64 and an end
 * bit 128; extra records which parts were set. copyTo writes fields and ranges into an existing
 * Token, which DeflateEncoder.flushBuffer uses to move a token to slot 0.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class Token extends Struct
{
	short tag;
	byte symbol;
	short flags;
	short extra;
	RunCursor leftRange = new RunCursor();
	RunCursor rightRange = new RunCursor();

	public Token()
	{
	}

	final boolean hasLiteral()
	{
		// Each test needs all bits of its mask; e.g. flags 24 pass hasLiteral but not isMatch, and
		// 56 pass both.
		return ((this.flags & 24) == 24);
	}


	final boolean isMatch()
	{
		return ((this.flags & 48) == 48);
	}


	final boolean hasLength()
	{
		return ((this.extra & 6) == 6);
	}


	final short getKind()
	{
		// Keeps bits 8, 16 and 32, e.g. flags 88 give 24.
		return (short)(this.flags & 56);
	}


	final short getExtra()
	{
		return this.extra;
	}


	final void setExtra(short value)
	{
		this.extra = value;
	}


	final boolean isSpecial()
	{
		return ((short)(this.flags & 64) == 64);
	}


	final void setSpecial(boolean value)
	{
		// The masks 191 and 127 clear bit 64 or bit 128 and also drop any bits above 255.
		this.flags = ((short)(value ? (this.flags | 64) : (this.flags & 191)));
	}


	final void setEnd(boolean value)
	{
		this.flags = ((short)(value ? (this.flags | 128) : (this.flags & 127)));
	}


	public void copyTo(Token value)
	{
		value.tag = this.tag;
		value.symbol = this.symbol;
		value.flags = this.flags;
		value.extra = this.extra;
		// Ranges are copied into the target's own RunCursor objects rather than replacing them.
		this.leftRange.copyTo(value.leftRange);
		this.rightRange.copyTo(value.rightRange);
	}


	public Token duplicate()
	{
		Token result = new Token();
		this.copyTo(result);
		return result;
	}


	public Object clone()
	{
		return this.duplicate();
	}

	private boolean sameAs(Token other)
	{
		if ((((other.tag == this.tag) && (other.symbol == this.symbol)) && (other.flags == this.flags)) && (other.extra == this.extra))
		{
			if (com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.leftRange, this.leftRange))
			{
				if (com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.rightRange, this.rightRange))
				{
					return true;
				}
			}
		}

		return false;
	}

	public int hashCode()
	{
		// Uses the same six fields that sameAs compares, so equal tokens give equal hashes.
		int hash = 31 + ((this.leftRange == null) ? 0 : this.leftRange.hashCode());
		hash = ((31 * hash) + this.tag);
		hash = ((31 * hash) + this.flags);
		hash = ((31 * hash) + this.extra);
		hash = ((31 * hash) + this.symbol);
		hash = ((31 * hash) + ((this.rightRange == null) ? 0 : this.rightRange.hashCode()));
		return hash;
	}

	public boolean equals(Object obj)
	{
		assert (obj != null);

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals((Token)null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof Token))
		{
			return false;
		}
		return this.sameAs((Token)obj);
	}

	static
	{
		// Registers TokenFactory with TypeCast for Token when the class is first initialized.
		com.aspose.email.internal.types.TypeCast.registerFactory(Token.class, new TokenFactory());
	}

	public Object Clone()
	{
		return this.duplicate();
	}

	public void CloneTo(Object value)
	{
		this.copyTo((Token)value);
	}
}
