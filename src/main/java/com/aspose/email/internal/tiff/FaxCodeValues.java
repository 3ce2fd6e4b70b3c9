/*
 * Defines the FaxCode constants as consecutive codes 0 through 12, from Null to EOL.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum.SimpleEnum;

final class FaxCodeValues extends SimpleEnum
{
	FaxCodeValues(Class type, Class underlyingType)
	{
		super(type, underlyingType);
		// All 13 values fit the Byte underlying type that FaxCode registers, since the largest is
		// 12.
		this.addConstant("Null", 0L);
		this.addConstant("Pass", 1L);
		this.addConstant("Horiz", 2L);
		this.addConstant("V0", 3L);
		this.addConstant("VR", 4L);
		this.addConstant("VL", 5L);
		this.addConstant("Ext", 6L);
		this.addConstant("TermW", 7L);
		this.addConstant("TermB", 8L);
		this.addConstant("MakeUpW", 9L);
		this.addConstant("MakeUpB", 10L);
		this.addConstant("MakeUp", 11L);
		this.addConstant("EOL", 12L);
	}
}
