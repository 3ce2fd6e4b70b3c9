/*
 * Registers three flag constants for ObjectFlags, each a separate single bit, so combinations such
 * as 0x4000 | 0x0800 = 0x4800 stay distinguishable.
 */
package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

final class ObjectFlagsDefinition extends Enum.FlaggedEnum
{
	ObjectFlagsDefinition(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		super.addConstant("C", 0x4000);
		super.addConstant("R", 0x1000);
		super.addConstant("P", 0x0800);
	}
}
