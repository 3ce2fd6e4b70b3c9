package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>Specifies the type of data stored in MapiProperty.Value. <blockquote><b>Note:</b> Each MAPI data type, except PT_OBJECT and PT_NULL, has an array form, for example PT_SHORT, PT_MV_SHORT. A value from MapiType may indicate a simple data type or a multi-valued data type. Multi-valued properties can contain a series of instances of the indicated data type. </blockquote></p>
*/
public final class MapiType extends Enum
{
	static { Enum.register(new MapiTypeInfo(MapiType.class, Integer.class)); }

	/** 
	 Reserved for interface use.
	*/
	public static final int None = 0x0000;
	/** 
	 16-bit (two-byte) signed integer.
	*/
	public static final int PT_SHORT = 0x0002;
	/** 
	 32-bit (four-byte) signed integer.
	*/
	public static final int PT_LONG = 0x0003;
	/** 
	 Floating point (C language) number (four bytes).
	*/
	public static final int PT_FLOAT = 0x0004;
	/** 
	 Floating point (C language) number (eight bytes).
	*/
	public static final int PT_DOUBLE = 0x0005;
	/** 
	 8-byte fixed point (decimal) number, with four digits to the right of the decimal point.
	*/
	public static final int PT_CURRENCY = 0x0006;
	/** 
	 64-bit floating point number in which the whole part represents the number of days since December 30, 1899, and the fractional part is, as normal, a fraction of a whole day.
	*/
	public static final int PT_APPTIME = 0x0007;
	/** 
	 32-bit (four-byte) error value.
	*/
	public static final int PT_ERROR = 0x000A;
	/** 
	 16-bit (two-byte) Boolean.
	*/
	public static final int PT_BOOLEAN = 0x000B;
	/** 
	 Embedded object in a property.
	*/
	public static final int PT_OBJECT = 0x000D;
	/** 
	 64-bit integer (eight-byte signed integer).
	*/
	public static final int PT_LONGLONG = 0x0014;
	/** 
	 Double-byte, null-terminated Unicode string.
	*/
	public static final int PT_UNICODE = 0x001F;
	/** 
	 Null-terminated string of one-byte characters. Sometimes called an ANSI string.
	*/
	public static final int PT_STRING8 = 0x001E;
	/** 
	 64-bit integer representing the number of 100-nanosecond intervals since January 1, 1601. This structure is often referred to as a FILETIME.
	*/
	public static final int PT_SYSTIME = 0x0040;
	/** 
	 OLE GUID type code.
	*/
	public static final int PT_CLSID = 0x0048;
	/** 
	 Uninterpreted (counted byte array) data type. This type should be used with caution, as it might not be portable across systems.
	*/
	public static final int PT_BINARY = 0x0102;
	/** 
	 Array of 16-bit (two-byte) signed integers.
	*/
	public static final int PT_MV_SHORT = 0x1002;
	/** 
	 Array of 32-bit signed integers.
	*/
	public static final int PT_MV_LONG = 0x1003;
	/** 
	 Array of four-byte floating point (C language) numbers.
	*/
	public static final int PT_MV_FLOAT = 0x1004;
	/** 
	 Array of eight-byte floating point (C language) numbers.
	*/
	public static final int PT_MV_DOUBLE = 0x1005;
	/** 
	 Array of eight-byte fixed-point (decimal) numbers.
	*/
	public static final int PT_MV_CURRENCY = 0x1006;
	/** 
	 Array of 64-bit timestamps where the whole part is the number of days since December 30, 1899, and the fractional part is normal.
	*/
	public static final int PT_MV_APPTIME = 0x1007;
	/** 
	 Array of eight-byte signed integers.
	*/
	public static final int PT_MV_LONGLONG = 0x1014;
	/** 
	 Array of double-byte, null terminated Unicode strings.
	*/
	public static final int PT_MV_UNICODE = 0x101F;
	/** 
	 Array of null terminated strings each with a single-byte per character. Sometimes called ANSI strings.
	*/
	public static final int PT_MV_STRING8 = 0x101E;
	/** 
	 Array of 64-bit integers representing the number of 100-nanosecond intervals since January 1, 1601.
	*/
	public static final int PT_MV_SYSTIME = 0x1040;
	/** 
	 OLE GUIDs.
	*/
	public static final int PT_MV_CLSID = 0x1048;
	/** 
	 Array of uninterpreted (counted byte array) data types.
	*/
	public static final int PT_MV_BINARY = 0x1102;
}
