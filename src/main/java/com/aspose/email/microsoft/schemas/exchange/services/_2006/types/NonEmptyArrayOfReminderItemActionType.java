package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the reminder actions in a lazily created list that callers change in place.
 */
public class NonEmptyArrayOfReminderItemActionType {
    /**
     * Represents a collection of reminder actions
     */
    protected List reminderItemAction;

    /**
     * Gets the value of the reminderItemAction property.
     */
    public List getReminderItemAction() {
        // The list starts null and is created here, so this getter never returns null.
        if (this.reminderItemAction == null) {
            this.reminderItemAction = new ArrayList();
        }
        return this.reminderItemAction;
    }

}
