/*
 * Supplies new empty Token objects through the generic create method of the Factory interface.
 */
package com.aspose.email;

final class TokenFactory implements com.aspose.email.internal.types.Factory
{
	public final Token createToken()
	{
		return new Token();
	}

	@Override
	public final Object create()
	{
		return this.createToken();
	}
}
