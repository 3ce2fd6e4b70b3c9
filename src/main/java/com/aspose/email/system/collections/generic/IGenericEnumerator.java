package com.aspose.email.system.collections.generic;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.IEnumerator;

/**
 * This class is a base class for all generic enumerators
 */
public interface IGenericEnumerator<T>
	extends IDisposable, IEnumerator<T>
{
	/**
	 * Returns an object with next element.
	 */
	@Override
	T next();
}
