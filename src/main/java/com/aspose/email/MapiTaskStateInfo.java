package com.aspose.email;

/**
 * Names and values of the {@link MapiTaskState} constants, registered with the enum registry.
 */
final class MapiTaskStateInfo extends com.aspose.email.system.Enum.SimpleEnum
{
	MapiTaskStateInfo(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		addConstant("EmbeddedInTaskRejection", MapiTaskState.EmbeddedInTaskRejection);
		addConstant("NotAssigned", MapiTaskState.NotAssigned);
		addConstant("AssigneesCopyOfAssignedTask", MapiTaskState.AssigneesCopyOfAssignedTask);
		addConstant("AssignersCopyOfAssignedTask", MapiTaskState.AssignersCopyOfAssignedTask);
		addConstant("AssignersCopyOfRejectedTask", MapiTaskState.AssignersCopyOfRejectedTask);
	}
}
