package com.aspose.email;

import com.aspose.email.system.Action;

class ErrorTextAppender extends Action
{
	final CodeLineHandler parent;
	ErrorTextAppender(CodeLineHandler parent)
	{
		super();
		this.parent = parent;
	}
/**
 * Appends the error text. 
 * 
 * @param d - The value passed by the array reader.
 */
	public void appendErrorText(Integer d)
	{
		parent.owner.readErrorWithLog(parent.reader, parent.builders[0]);
	}
	@Override
	public void invoke(Object d)
	{
		appendErrorText((Integer)d);
	}
}
