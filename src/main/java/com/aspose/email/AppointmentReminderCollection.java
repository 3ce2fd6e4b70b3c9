package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** Class that represents collection of {@link AppointmentReminder}.
 */

public class AppointmentReminderCollection extends List
{
}
