package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;

/**
 * Defines the interface for a generic Enumerable class.
 */
public interface IGenericEnumerable
	extends IEnumerable
{
	/**
	 * Returns an enumerator over the elements.
	 * @return the enumerator.
	 */
	public IGenericEnumerator iterator();
}
