package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The constants of {@link MessageObjectSaveFormat} for the enum registry.
 */
final class SaveFormatEnum extends Enum.SimpleEnum
{
	SaveFormatEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant("Msg", MessageObjectSaveFormat.Msg);
	}
}
