/*
 * Iterates the owner's live tokens from firstToken to tokenEnd by moving owner.currentToken, and
 * resyncs both leftPointer and rightPointer whenever it lands on a token. The EntryCursor objects
 * it returns are built from the owner alone, so they see whatever token is current. Because
 * iteration state lives in the owner, every RangeCursor over one state shares it.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class RangeCursor extends Struct
{
	private DeflateState owner;

	public RangeCursor()
	{
	}

	RangeCursor(DeflateState owner)
	{
		this.owner = owner;
	}

	final int size()
	{
		// Example: firstToken 0 and tokenEnd 3 give 3.
		return (this.owner.tokenEnd - this.owner.firstToken);
	}

	final EntryCursor asRange()
	{
		return new EntryCursor(this.owner);
	}

	final EntryCursor moveTo(int index)
	{
		// No bounds check against firstToken or tokenEnd is made; index must name an allocated
		// token.
		this.owner.currentToken = index;
		this.owner.leftPointer.resetFrom(this.owner.tokens[index].leftRange.duplicate());
		this.owner.rightPointer.resetFrom(this.owner.tokens[index].rightRange.duplicate());
		return new EntryCursor(this.owner);
	}

	final boolean next()
	{
		// After rewind, the first call lands on firstToken. With firstToken 0 and tokenEnd 2 the
		// calls give true, true, false. At tokenEnd the index stops moving and the pointers are
		// not resynced.
		if (this.owner.currentToken != this.owner.tokenEnd)
		{
			this.owner.currentToken++;
			if (this.owner.currentToken != this.owner.tokenEnd)
			{
				this.owner.leftPointer.resetFrom(this.owner.tokens[this.owner.currentToken].leftRange.duplicate());
				this.owner.rightPointer.resetFrom(this.owner.tokens[this.owner.currentToken].rightRange.duplicate());
			}
		}
		return (this.owner.currentToken != this.owner.tokenEnd);
	}

	final void rewind()
	{
		// Placing currentToken one before the window means next must be called before a token is
		// read.
		this.owner.currentToken = (this.owner.firstToken - 1);
	}

	final RangeCursor iterator()
	{
		return this;
	}

	final boolean seekSymbol(short sym)
	{
		// The first live token whose tag equals sym becomes current; with no match, currentToken
		// and both pointers stay unchanged.
		for (int i = this.owner.firstToken; i < this.owner.tokenEnd; i++)
		{
			if (this.owner.tokens[i].tag == sym)
			{
				this.owner.currentToken = i;
				this.owner.leftPointer.resetFrom(this.owner.tokens[i].leftRange.duplicate());
				this.owner.rightPointer.resetFrom(this.owner.tokens[i].rightRange.duplicate());
				return true;
			}
		}

		return false;
	}

	public void copyTo(RangeCursor value)
	{
		value.owner = this.owner;
	}


	public RangeCursor duplicate()
	{
		RangeCursor result = new RangeCursor();
		this.copyTo(result);
		return result;
	}


	public Object clone()
	{
		return this.duplicate();
	}


	public int hashCode()
	{
		int hash = 1;
		hash = ((31 * hash) + ((this.owner == null) ? 0 : this.owner.hashCode()));
		return hash;
	}

	private boolean sameAs(RangeCursor other)
	{
		return com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.owner, this.owner);
	}

	public boolean equals(Object obj)
	{
		assert (obj != null);

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals((RangeCursor)null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof RangeCursor))
		{
			return false;
		}
		return this.sameAs((RangeCursor)obj);
	}

	public Object Clone()
	{
		return this.duplicate();
	}

	public void CloneTo(Object value)
	{
		this.copyTo((RangeCursor)value);
	}
}
