package com.aspose.email;

class ValueHolder
{
	com.aspose.email.internal.contracts.StoredValue value;

	public final com.aspose.email.internal.contracts.StoredValue getValue()
	{
		return value;
	}
}
