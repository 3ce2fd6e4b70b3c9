package com.aspose.email;

/**
 * Names and values of the {@link MapiTaskMode} constants, registered with the enum registry.
 */
final class MapiTaskModeInfo extends com.aspose.email.system.Enum.SimpleEnum
{
	MapiTaskModeInfo(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		addConstant("NotAssigned", MapiTaskMode.NotAssigned);
		addConstant("RequestEmbedded", MapiTaskMode.RequestEmbedded);
		addConstant("Accepted", MapiTaskMode.Accepted);
		addConstant("Rejected", MapiTaskMode.Rejected);
		addConstant("UpdateEmbedded", MapiTaskMode.UpdateEmbedded);
		addConstant("Assigned", MapiTaskMode.Assigned);
	}
}
