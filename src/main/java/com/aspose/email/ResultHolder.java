package com.aspose.email;

import com.aspose.email.internal.results.Result;

class ResultHolder
{
	private Result value;

	public void setValue(Result value)
	{
		this.value = value;
	}

	public Result getValue()
	{
		return this.value;
	}
}
