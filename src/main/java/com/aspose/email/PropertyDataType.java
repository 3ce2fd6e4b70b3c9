/*
 * Holds the MAPI property data type codes as int constants in a class that cannot be instantiated.
 * The class is registered with the Enum registry so the names can be resolved to codes.
 * PropertyDescriptor.parse looks up its data type field through Enum.parse on this class.
 */
package com.aspose.email;

/**
 * MAPI property datatypes. The datatype is the low 16-bit word of a property
 * tag.
 */
public final class PropertyDataType extends com.aspose.email.system.Enum {

	private PropertyDataType() {
	}

	public static final int Unspecified = 0x0000;
	public static final int Null = 0x0001;
	public static final int Integer16 = 0x0002;
	public static final int Integer32 = 0x0003;
	public static final int Floating32 = 0x0004;
	public static final int Floating64 = 0x0005;
	public static final int Currency = 0x0006;
	public static final int FloatingTime = 0x0007;
	public static final int ErrorCode = 0x000A;
	public static final int Boolean = 0x000B;
	public static final int Integer64 = 0x0014;
	public static final int String = 0x001F;
	public static final int String8 = 0x001E;
	public static final int Time = 0x0040;
	public static final int Guid = 0x0048;
	public static final int ServerId = 0x00FB;
	public static final int Restriction = 0x00FD;
	public static final int RuleAction = 0x00FE;
	public static final int Binary = 0x0102;
	/**
	 * Multi-valued codes set bit 0x1000 on the single-valued code. For example, MultipleInteger32
	 * 0x1003 is 0x1000 | Integer32 0x0003, and MultipleBinary 0x1102 is 0x1000 | Binary 0x0102.
	 */
	public static final int MultipleInteger16 = 0x1002;
	public static final int MultipleInteger32 = 0x1003;
	public static final int MultipleFloating32 = 0x1004;
	public static final int MultipleFloating64 = 0x1005;
	public static final int MultipleCurrency = 0x1006;
	public static final int MultipleFloatingTime = 0x1007;
	public static final int MultipleBoolean = 0x100B;
	public static final int MultipleInteger64 = 0x1014;
	public static final int MultipleString = 0x101F;
	public static final int MultipleString8 = 0x101E;
	public static final int MultipleTime = 0x1040;
	public static final int MultipleGuid = 0x1048;
	public static final int MultipleBinary = 0x1102;

	public static final int Object = 0x0D;

	static {
		// Runs once at class initialization and registers this class through MapiPropertyTypeEnum,
		// with Integer as the value type.
		com.aspose.email.system.Enum.register(new MapiPropertyTypeEnum(
				PropertyDataType.class, Integer.class));
	}
}
