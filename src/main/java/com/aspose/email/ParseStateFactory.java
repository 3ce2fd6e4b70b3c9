/*
 * Factory through which TypeCast can create ParseState instances. create returns a new ParseState
 * from its no-argument constructor.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class ParseStateFactory implements Factory
{
	public final ParseState createParseState()
	{
		return new ParseState();
	}

	@Override
	public final Object create()
	{
		return createParseState();
	}
}
