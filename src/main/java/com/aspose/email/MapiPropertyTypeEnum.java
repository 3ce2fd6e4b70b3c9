/*
 * Builds the name table for the PropertyDataType constants. The constructor passes its two classes
 * to SimpleEnum, then adds one name and value pair per constant, with each name spelled exactly as
 * its field.
 */
package com.aspose.email;

/**
 * Names and values of the {@link PropertyDataType} constants, registered with the enum registry.
 */
final class MapiPropertyTypeEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	/**
	 * Both classes come from the caller and go to SimpleEnum unchanged; this class adds only the
	 * constants.
	 */
	MapiPropertyTypeEnum(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		addConstant("Unspecified", PropertyDataType.Unspecified);
		addConstant("Null", PropertyDataType.Null);
		addConstant("Integer16", PropertyDataType.Integer16);
		addConstant("Integer32", PropertyDataType.Integer32);
		addConstant("Floating32", PropertyDataType.Floating32);
		addConstant("Floating64", PropertyDataType.Floating64);
		addConstant("Currency", PropertyDataType.Currency);
		addConstant("FloatingTime", PropertyDataType.FloatingTime);
		addConstant("ErrorCode", PropertyDataType.ErrorCode);
		addConstant("Boolean", PropertyDataType.Boolean);
		addConstant("Integer64", PropertyDataType.Integer64);
		addConstant("String", PropertyDataType.String);
		addConstant("String8", PropertyDataType.String8);
		addConstant("Time", PropertyDataType.Time);
		addConstant("Guid", PropertyDataType.Guid);
		addConstant("ServerId", PropertyDataType.ServerId);
		addConstant("Restriction", PropertyDataType.Restriction);
		addConstant("RuleAction", PropertyDataType.RuleAction);
		addConstant("Binary", PropertyDataType.Binary);
		// Each Multiple name repeats a single-valued name above after the Multiple prefix, as
		// MultipleInteger16 does Integer16.
		addConstant("MultipleInteger16", PropertyDataType.MultipleInteger16);
		addConstant("MultipleInteger32", PropertyDataType.MultipleInteger32);
		addConstant("MultipleFloating32", PropertyDataType.MultipleFloating32);
		addConstant("MultipleFloating64", PropertyDataType.MultipleFloating64);
		addConstant("MultipleCurrency", PropertyDataType.MultipleCurrency);
		addConstant("MultipleFloatingTime", PropertyDataType.MultipleFloatingTime);
		addConstant("MultipleBoolean", PropertyDataType.MultipleBoolean);
		addConstant("MultipleInteger64", PropertyDataType.MultipleInteger64);
		addConstant("MultipleString", PropertyDataType.MultipleString);
		addConstant("MultipleString8", PropertyDataType.MultipleString8);
		addConstant("MultipleTime", PropertyDataType.MultipleTime);
		addConstant("MultipleGuid", PropertyDataType.MultipleGuid);
		addConstant("MultipleBinary", PropertyDataType.MultipleBinary);
		// Object is added last. A new PropertyDataType field needs its own line here, because
		// nothing in this constructor finds the fields on its own.
		addConstant("Object", PropertyDataType.Object);
	}
}
