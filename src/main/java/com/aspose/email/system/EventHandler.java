package com.aspose.email.system;

/**
 * Represents the method that will handle an event that has no event data of its own.
 */
public abstract class EventHandler extends MulticastDelegate {
    public abstract void invoke(Object sender, EventArgs e);
}
