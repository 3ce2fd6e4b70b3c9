package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Adapts a Dictionary enumerator to the non-generic dictionary enumerator, yielding
 * DictionaryEntry objects. It also serves as its own enumerable.
 */
class DictionaryEntryEnumerable
	implements IDictionaryEnumerator, IEnumerable
{
	final Dictionary enclosing_instance;

	private Dictionary.Enumerator enumerator;

	public DictionaryEntryEnumerable(Dictionary enclosing_instance, Dictionary dictionary)
	{
		this.enclosing_instance = enclosing_instance;
		enumerator = new Dictionary.Enumerator();
		// Copies a fresh enumerator's state into a private one, so this adapter holds its own
		// position.
		dictionary.createEnumerator().CloneTo(enumerator);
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
	 * Returns an object with the Enumerator current element.
	 */
	@Override
	public DictionaryEntry getEntry()
	{
		return enumerator.getEntry();
	}

	/**
	 * Gets the key of the next pair.
	 */
	@Override
	public Object getKey()
	{
		// getKey and getValue call next on the wrapped enumerator, while getEntry and next here
		// only read getEntry.
		return enumerator.next().getKey();
	}

	/**
	 * Gets the value of the next pair.
	 */
	@Override
	public Object getValue()
	{
		return enumerator.next().getValue();
	}

	/**
	 * Returns an object with the element the Enumerator is set to.
	 */
	@Override
	public Object next()
	{
		return getEntry();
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

	@Override
	public IEnumerator iterator()
	{
		// Returns itself, so repeated iterations share one position until reset is called.
		return this;
	}
}
