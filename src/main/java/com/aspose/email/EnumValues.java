/*
 * Fills the constant table for an enum with thirty constants valued 0 through 29, added one per
 * call in ascending order, each under the name passed to addConstant. The enum and base types come
 * from the caller; EnumType, for example, registers this table with Integer as the base.
 */
package com.aspose.email;

final class EnumValues extends com.aspose.email.system.Enum.SimpleEnum
{
	EnumValues(Class enumType, Class baseType)
	{
		super(enumType, baseType);
		// Values run contiguously from 0 with no gaps, so each constant's place in the call
		// sequence equals its value.
		this.addConstant(StringDecoder.decode(new byte[] {  }), 0L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 1L);
		// This constant's name is a literal rather than a decoded string, yet its value 2 still
		// follows the sequence.
		this.addConstant("", 2L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 3L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 4L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 5L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 6L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 7L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 8L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 9L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 10L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 11L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 12L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 13L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 14L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 15L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 16L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 17L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 18L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 19L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 20L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 21L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 22L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 23L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 24L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 25L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 26L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 27L);
		this.addConstant(StringDecoder.decode(new byte[] {  }), 28L);
		// This is the highest value, so a constant added after it would take 30 to keep the run
		// unbroken.
		this.addConstant(StringDecoder.decode(new byte[] {  }), 29L);
	}
}
