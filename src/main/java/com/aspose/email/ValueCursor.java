/*
 * Reads and edits the right range of the owner's current token by passing a one-element array
 * holding it to the owner's range helpers. After methods that can change the range, it copies the
 * range back into the token. rightPointer is the read position for readInto, and syncRight and
 * compact reset it from the range. Every method indexes tokens with currentToken, so a token must
 * be current, e.g. after RangeCursor.next returns true.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class ValueCursor extends Struct
{
	private DeflateState owner;

	public ValueCursor()
	{
	}

	ValueCursor(DeflateState owner)
	{
		this.owner = owner;
	}

	final int getLength()
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		// The count comes from the owner's countChars over the whole right range, which may span
		// several runs.
		return this.owner.countChars(rightRange);
	}

	final boolean hasValue()
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		return this.owner.isAtEnd(rightRange);
	}

	final boolean hasFlag()
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		return this.owner.isSingleChar(rightRange);
	}

	final CharSlice newFieldRef()
	{
		// The slice starts at the range's offset and takes only the length of runs[start], the
		// range's first run, so text in later runs is left out.
		return new CharSlice(this.owner.chars, this.owner.tokens[this.owner.currentToken].rightRange.offset, this.owner.runs[this.owner.tokens[this.owner.currentToken].rightRange.start].getLength());
	}

	final int readInto(char[] data, int offset, int length)
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		// rightPointer goes in a one-element array so readChars may advance it; syncRight returns
		// it to the range start.
		RunIndex[] startMarker = new RunIndex[] { this.owner.rightPointer };
		return this.owner.readChars(rightRange, startMarker, data, offset, length);
	}

	final void syncRight()
	{
		this.owner.rightPointer.resetFrom(this.owner.tokens[this.owner.currentToken].rightRange.duplicate());
	}

	final void transform(Transform chainFn)
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		// The copy back stores whatever visit left in the array element into the token's right
		// range.
		this.owner.visit(rightRange, chainFn);
		rightRange[0].copyTo(this.owner.tokens[this.owner.currentToken].rightRange);
	}

	final String getString(int maxChars)
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		// maxChars is passed unchanged to extractText, which sets how much text is taken.
		return this.owner.extractText(rightRange, maxChars);
	}

	final boolean matches(String text)
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		return this.owner.matchPrefix(rightRange, text);
	}

	final void compact()
	{
		RunCursor[] rightRange = new RunCursor[] { this.owner.tokens[this.owner.currentToken].rightRange };
		// trimLeading works on the array element, so the result is copied back before syncRight
		// reads the token's range; reversing the two would leave rightPointer on the untrimmed
		// range.
		this.owner.trimLeading(rightRange);
		rightRange[0].copyTo(this.owner.tokens[this.owner.currentToken].rightRange);
		this.syncRight();
	}

	public void copyTo(ValueCursor value)
	{
		value.owner = this.owner;
	}


	public ValueCursor duplicate()
	{
		ValueCursor result = new ValueCursor();
		this.copyTo(result);
		return result;
	}


	public Object clone()
	{
		return this.duplicate();
	}


	public int hashCode()
	{
		// Only the owner is hashed, so all value cursors over one state hash and compare alike.
		int hash = 1;
		hash = ((31 * hash) + ((this.owner == null) ? 0 : this.owner.hashCode()));
		return hash;
	}

	private boolean sameAs(ValueCursor other)
	{
		return com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.owner, this.owner);
	}

	public boolean equals(Object obj)
	{
		assert (obj != null);

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals((ValueCursor)null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof ValueCursor))
		{
			return false;
		}
		return this.sameAs((ValueCursor)obj);
	}

	public Object Clone()
	{
		return this.duplicate();
	}

	public void CloneTo(Object value)
	{
		this.copyTo((ValueCursor)value);
	}
}
