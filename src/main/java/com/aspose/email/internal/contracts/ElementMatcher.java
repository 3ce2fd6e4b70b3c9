/*
 * Reports whether the parameter's isDefined check accepts the given type, passing true as the
 * second argument, and raises ArgumentNullException for a null parameter.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.reflection2.ParameterInfo;
import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class ElementMatcher
{
	public static boolean matchesElement(ParameterInfo element, SystemType clazz)
	{
		if (element == null)
		{
			throw new ArgumentNullException("element");
		}

		return element.isDefined(clazz, true);
	}
}
