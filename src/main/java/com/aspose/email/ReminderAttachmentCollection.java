package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/// <summary>
/// Represents a collection of <see cref="ReminderAttachment"/> objects.
/// </summary>
public class ReminderAttachmentCollection extends List {
}
