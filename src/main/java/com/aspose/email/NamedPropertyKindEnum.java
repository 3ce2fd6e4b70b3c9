/*
 * Lists the three NamedPropertyKind constants by name and value for the enum registry.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The constants of {@link NamedPropertyKind} for the enum registry.
 */
final class NamedPropertyKindEnum extends Enum.SimpleEnum
{
	/**
	 * Called from NamedPropertyKind's static initializer, with Integer as the value type.
	 */
	NamedPropertyKindEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant("NumericalNamedProperty", NamedPropertyKind.NumericalNamedProperty);
		addConstant("StringNamedProperty", NamedPropertyKind.StringNamedProperty);
		addConstant("Unknown", NamedPropertyKind.Unknown);
	}
}
