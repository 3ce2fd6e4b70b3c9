package com.aspose.email;

/**
 * Names and values of the {@link MapiTaskStatus} constants, registered with the enum registry.
 */
final class MapiTaskStatusInfo extends com.aspose.email.system.Enum.SimpleEnum
{
	MapiTaskStatusInfo(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		addConstant("NotStarted", MapiTaskStatus.NotStarted);
		addConstant("InProgress", MapiTaskStatus.InProgress);
		addConstant("Complete", MapiTaskStatus.Complete);
		addConstant("Waiting", MapiTaskStatus.Waiting);
		addConstant("Deferred", MapiTaskStatus.Deferred);
	}
}
