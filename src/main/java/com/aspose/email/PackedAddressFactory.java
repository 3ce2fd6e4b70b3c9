/*
 * Gives TypeCast a way to create empty PackedAddressValue instances; create simply delegates to
 * the typed create2.
 */
package com.aspose.email;

final class PackedAddressFactory implements com.aspose.email.internal.types.Factory 
{
	public final PackedAddressValue create2()
	{
		return new PackedAddressValue();
	}

	@Override
	public final Object create()
	{
		return create2();
	}	
}
