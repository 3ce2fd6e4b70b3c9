package com.aspose.email.system;

/**
 * The base class for classes that contain event data.
 */
public class EventArgs {
    /**
     * Provides a value to use with events that do not have event data.
     */
    public static final EventArgs Empty = new EventArgs();

    public EventArgs() {
    }
}
