package com.aspose.email;

class ValueHolder
{
	com.aspose.email.internal.contracts.Type2 value;

	public final com.aspose.email.internal.contracts.Type2 getValue()
	{
		return value;
	}
}
