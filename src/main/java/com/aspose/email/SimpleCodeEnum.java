/*
 * Names the four busy-status values of MapiCalendarBusyStatus, each under its own field name, as
 * the constants of a simple enumeration.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The constants of {@link MapiCalendarBusyStatus} for the enum registry.
 */
final class SimpleCodeEnum extends Enum.SimpleEnum
{
	SimpleCodeEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		// Constants are added one at a time, in this order.
		addConstant("Free", MapiCalendarBusyStatus.Free);
		addConstant("Tentative", MapiCalendarBusyStatus.Tentative);
		addConstant("Busy", MapiCalendarBusyStatus.Busy);
		addConstant("OutOfOffice", MapiCalendarBusyStatus.OutOfOffice);
	}
}
