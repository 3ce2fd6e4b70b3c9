/*
 * Describes each MapiType property type constant by name in a SimpleEnum, for whatever enum class
 * and underlying value class the caller passes in.
 */
package com.aspose.email;

/**
 * Names and values of the {@link MapiType} constants, registered with the enum registry.
 */
final class MapiTypeInfo extends com.aspose.email.system.Enum.SimpleEnum
{
	/**
	 * The caller picks the enum class and the underlying value class; the constructor then adds
	 * the names and MapiType values listed below.
	 */
	MapiTypeInfo(Class enumClass, Class underlyingClass)
	{
		// The base constructor must run first, as Java requires, so the description exists before
		// addConstant adds names to it.
		super(enumClass, underlyingClass);
		addConstant("None", MapiType.None);
		addConstant("PT_SHORT", MapiType.PT_SHORT);
		addConstant("PT_LONG", MapiType.PT_LONG);
		addConstant("PT_FLOAT", MapiType.PT_FLOAT);
		addConstant("PT_DOUBLE", MapiType.PT_DOUBLE);
		addConstant("PT_CURRENCY", MapiType.PT_CURRENCY);
		addConstant("PT_APPTIME", MapiType.PT_APPTIME);
		addConstant("PT_ERROR", MapiType.PT_ERROR);
		addConstant("PT_BOOLEAN", MapiType.PT_BOOLEAN);
		addConstant("PT_OBJECT", MapiType.PT_OBJECT);
		addConstant("PT_LONGLONG", MapiType.PT_LONGLONG);
		// PT_UNICODE and PT_STRING8 are the Unicode and 8-bit string property types.
		addConstant("PT_UNICODE", MapiType.PT_UNICODE);
		addConstant("PT_STRING8", MapiType.PT_STRING8);
		addConstant("PT_SYSTIME", MapiType.PT_SYSTIME);
		addConstant("PT_CLSID", MapiType.PT_CLSID);
		addConstant("PT_BINARY", MapiType.PT_BINARY);
		// The PT_MV_ names are the multi-valued forms of the single-valued types listed above
		// them.
		addConstant("PT_MV_SHORT", MapiType.PT_MV_SHORT);
		addConstant("PT_MV_LONG", MapiType.PT_MV_LONG);
		addConstant("PT_MV_FLOAT", MapiType.PT_MV_FLOAT);
		addConstant("PT_MV_DOUBLE", MapiType.PT_MV_DOUBLE);
		addConstant("PT_MV_CURRENCY", MapiType.PT_MV_CURRENCY);
		addConstant("PT_MV_APPTIME", MapiType.PT_MV_APPTIME);
		addConstant("PT_MV_LONGLONG", MapiType.PT_MV_LONGLONG);
		addConstant("PT_MV_UNICODE", MapiType.PT_MV_UNICODE);
		addConstant("PT_MV_STRING8", MapiType.PT_MV_STRING8);
		addConstant("PT_MV_SYSTIME", MapiType.PT_MV_SYSTIME);
		addConstant("PT_MV_CLSID", MapiType.PT_MV_CLSID);
		addConstant("PT_MV_BINARY", MapiType.PT_MV_BINARY);
	}
}
