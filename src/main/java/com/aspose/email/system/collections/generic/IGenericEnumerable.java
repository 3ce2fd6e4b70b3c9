package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;

/**
 * Defines the interface for a generic Enumerable class.
 */
public interface IGenericEnumerable<T>
	extends IEnumerable<T>
{
	/**
	 * Returns an enumerator over the elements.
	 * @return the enumerator.
	 */
	public IGenericEnumerator<T> iterator();
}
