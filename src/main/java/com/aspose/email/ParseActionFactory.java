/*
 * Factory through which TypeCast can create ParseAction instances. create returns a new
 * ParseAction from its no-argument constructor.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class ParseActionFactory implements Factory
{
	public final ParseAction createParseAction()
	{
		return new ParseAction();
	}

	@Override
	public final Object create()
	{
		return createParseAction();
	}
}
