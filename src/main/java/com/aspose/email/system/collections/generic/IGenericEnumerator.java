package com.aspose.email.system.collections.generic;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.IEnumerator;

/**
 * This class is a base class for all generic enumerators
 */
public interface IGenericEnumerator
	extends IDisposable, IEnumerator
{
	/**
	 * Returns an object with next element.
	 */
	@Override
	Object next();
}
