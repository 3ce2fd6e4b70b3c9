/*
 * Enum for EMF+ record kinds, whose Short-valued constants the static block registers when the
 * class loads.
 */
package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

/**
 *  Enumeration of EMF+ record types.
 */
public final class EmfPlusRecordType extends Enum
{
	private EmfPlusRecordType()
	{
	}

	static
	{
		Enum.register(new EmfPlusRecordTypeDefinition(EmfPlusRecordType.class, Short.class));
	}
}
