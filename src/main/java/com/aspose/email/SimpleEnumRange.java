/*
 * Registers twenty-one named constants on a simple enum: the run 0x00 to 0x0C, then 0x0E to 0x14,
 * then 0x17. The values are not one closed range, so 0x0D, 0x15 and 0x16 have no name here, and
 * code that maps an integer to one of these constants must allow for those gaps.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SimpleEnumRange extends Enum.SimpleEnum
{
	SimpleEnumRange(Class nestedClass, Class valueType)
	{
		super(nestedClass, valueType);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0000);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0001);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0002);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0003);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0004);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0005);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0006);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0007);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0008);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0009);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000a);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000b);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000c);
		// 0x0D is skipped; numbering resumes at 0x0E.
		addConstant(StringDecoder.decode(new byte[]{}), 0x000e);
		addConstant(StringDecoder.decode(new byte[]{}), 0x000f);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0010);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0011);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0012);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0013);
		addConstant(StringDecoder.decode(new byte[]{}), 0x0014);
		// 0x15 and 0x16 are skipped; 0x17 is the largest value.
		addConstant(StringDecoder.decode(new byte[]{}), 0x0017);
	}
}
