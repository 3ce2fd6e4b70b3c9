/*
 * Builds the name table for the MapiObjectType constants. The constructor passes its two classes
 * to SimpleEnum, then adds one name and value pair per constant, with each name spelled exactly as
 * its field.
 */
package com.aspose.email;

/**
 * Names and values of the {@link MapiObjectType} constants, registered with the enum registry.
 */
final class MapiObjectTypeEnum extends com.aspose.email.system.Enum.SimpleEnum
{
	MapiObjectTypeEnum(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		// The names are string literals, so renaming a MapiObjectType field does not change its
		// name here.
		addConstant("None", MapiObjectType.None);
		addConstant("MAPI_STORE", MapiObjectType.MAPI_STORE);
		addConstant("MAPI_ADDRBOOK", MapiObjectType.MAPI_ADDRBOOK);
		addConstant("MAPI_FOLDER", MapiObjectType.MAPI_FOLDER);
		addConstant("MAPI_ABCONT", MapiObjectType.MAPI_ABCONT);
		addConstant("MAPI_MESSAGE", MapiObjectType.MAPI_MESSAGE);
		addConstant("MAPI_MAILUSER", MapiObjectType.MAPI_MAILUSER);
		addConstant("MAPI_ATTACH", MapiObjectType.MAPI_ATTACH);
		addConstant("MAPI_DISTLIST", MapiObjectType.MAPI_DISTLIST);
		addConstant("MAPI_PROFSECT", MapiObjectType.MAPI_PROFSECT);
		addConstant("MAPI_STATUS", MapiObjectType.MAPI_STATUS);
		addConstant("MAPI_SESSION", MapiObjectType.MAPI_SESSION);
		addConstant("MAPI_FORMINFO", MapiObjectType.MAPI_FORMINFO);
	}
}
