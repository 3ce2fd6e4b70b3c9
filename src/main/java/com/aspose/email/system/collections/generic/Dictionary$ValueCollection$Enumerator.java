package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * This class is used to iterate over the values in a Dictionary.
 */
public class Dictionary$ValueCollection$Enumerator
	extends Struct
	implements IGenericEnumerator
{
	/**
	 * The wrapped dictionary enumerator. This class forwards every call to it and exposes only the
	 * value half of each pair.
	 */
	private Dictionary$Enumerator enumerator = new Dictionary$Enumerator();

	/**
	 * Initializes a new Enumerator.
	 */
	public Dictionary$ValueCollection$Enumerator()
	{
	}

	/**
	 * Initializes a new Enumerator.
	 */
	Dictionary$ValueCollection$Enumerator(Dictionary dictionary)
	{
		// Copies the new enumerator's state into this object's own field, so this enumerator keeps
		// its own position.
		dictionary.createEnumerator().CloneTo(enumerator);
	}

	/**
	 * Disposes the Enumerator.
	 */
	@Override
	public void dispose()
	{
		enumerator.dispose();
	}

	/**
	 * Returns a value indicating whether the Enumerator is set to next element.
	 */
	@Override
	public boolean hasNext()
	{
		return enumerator.hasNext();
	}

	/**
	 * Returns an object with the element the Enumerator is set to.
	 */
	@Override
	public Object next()
	{
		// Yields only the value of the wrapped enumerator's current pair; the key is dropped.
		return enumerator.current.getValue();
	}

	/**
	 * Always throws NotSupportedException.
	 */
	@Override
	public void remove()
	{
		throw new NotSupportedException();
	}

	/**
	 * Sets the Enumerator to the initial position.
	 */
	@Override
	public void reset()
	{
		enumerator.reset();
	}

	public void CloneTo(Dictionary$ValueCollection$Enumerator enumerator)
	{
		// Fills the target's existing wrapped enumerator instead of replacing the target's field.
		this.enumerator.CloneTo(enumerator.enumerator);
	}

	@Override
	public Dictionary$ValueCollection$Enumerator Clone()
	{
		// Clone starts from a fresh wrapped enumerator, so the clone and the source never share
		// one.
		Dictionary$ValueCollection$Enumerator enumerator = new Dictionary$ValueCollection$Enumerator();
		this.CloneTo(enumerator);
		return enumerator;
	}

	@Override
	public Object clone()
	{
		return this.Clone();
	}

	private boolean equalsEnumerator(Dictionary$ValueCollection$Enumerator value)
	{
		// Two value enumerators are equal exactly when their wrapped enumerators are equal.
		return ObjectHelper.equalsObjects(value.enumerator, this.enumerator);
	}

	@Override
	public boolean equals(Object value)
	{
		// This check runs only when assertions are enabled for Dictionary. A null argument then
		// fails here; otherwise the next check returns false.
		if (!__assertionsOff)
		{
			if (value == null)
				throw new AssertionError();
		}

		if (ObjectHelper.referenceEquals(null, value))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, value))
		{
			return true;
		}

		if (!(value instanceof Dictionary$ValueCollection$Enumerator))
		{
			return false;
		}

		return equalsEnumerator((Dictionary$ValueCollection$Enumerator)value);
	}

	/**
	 * The first argument must be non-null, because this calls a.equals.
	 */
	public static boolean equals(Dictionary$ValueCollection$Enumerator a, Dictionary$ValueCollection$Enumerator b)
	{
		return a.equals(b);
	}

	@Override
	public int hashCode()
	{
		// Follows the wrapped enumerator so that it stays consistent with equals.
		return enumerator != null ? enumerator.hashCode() : 0;
	}

	private static final StringLookup fieldNames = new StringLookup(
		"Version", "Comparer", "HashSize", "KeyValuePairs");

	@Override
	public void CloneTo(Object slot)
	{
		// The slot must be a Dictionary$ValueCollection$Enumerator, or the cast throws
		// ClassCastException.
		this.CloneTo((Dictionary$ValueCollection$Enumerator)slot);
	}

	private final static boolean __assertionsOff = !Dictionary.class.desiredAssertionStatus();
}
