package com.aspose.email;

/**
 * Names and values of the {@link MapiTaskOwnership} constants, registered with the enum registry.
 */
final class MapiTaskOwnershipInfo extends com.aspose.email.system.Enum.SimpleEnum
{
	MapiTaskOwnershipInfo(Class enumClass, Class underlyingClass)
	{
		super(enumClass, underlyingClass);
		addConstant("NotAssigned", MapiTaskOwnership.NotAssigned);
		addConstant("AssignersCopy", MapiTaskOwnership.AssignersCopy);
		addConstant("AssigneesCopy", MapiTaskOwnership.AssigneesCopy);
	}
}
