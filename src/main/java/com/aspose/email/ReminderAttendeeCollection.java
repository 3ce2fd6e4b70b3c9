package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/// <summary>
/// Represents a collection of <see cref="ReminderAttendee"/> objects.
/// </summary>
public class ReminderAttendeeCollection extends List {
}
