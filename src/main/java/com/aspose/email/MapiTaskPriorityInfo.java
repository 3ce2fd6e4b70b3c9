package com.aspose.email;

/**
 * Names and values of the {@link MapiTaskPriority} constants, registered with the enum registry.
 */
final class MapiTaskPriorityInfo extends com.aspose.email.system.Enum.SimpleEnum
{
	MapiTaskPriorityInfo(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		addConstant("Low", MapiTaskPriority.Low);
		addConstant("Normal", MapiTaskPriority.Normal);
		addConstant("High", MapiTaskPriority.High);
	}
}
