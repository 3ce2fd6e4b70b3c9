/*
 * Holds a SystemType in a package-visible field that callers set directly and read through
 * getValue.
 */
package com.aspose.email;

class ValueHolder
{
	com.aspose.email.internal.contracts.SystemType value;

	public final com.aspose.email.internal.contracts.SystemType getValue()
	{
		return value;
	}
}
