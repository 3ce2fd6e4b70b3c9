package com.aspose.email;

/**
 * Names and values of the {@link MapiTaskHistory} constants, registered with the enum registry.
 */
final class MapiTaskHistoryInfo extends com.aspose.email.system.Enum.SimpleEnum
{
	MapiTaskHistoryInfo(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		addConstant("NoChanges", MapiTaskHistory.NoChanges);
		addConstant("Accepted", MapiTaskHistory.Accepted);
		addConstant("Rejected", MapiTaskHistory.Rejected);
		addConstant("AnotherPropertyChanged", MapiTaskHistory.AnotherPropertyChanged);
		addConstant("DueDateChanged", MapiTaskHistory.DueDateChanged);
		addConstant("Assigned", MapiTaskHistory.Assigned);
	}
}
