package com.aspose.email.internal.xmlschema;

/**
 * A handler of the XML node classes' events (the counterpart of .NET's EventHandler delegate).
 */
public abstract class EventHandler2
{
    public abstract void invoke(Object sender, EventArgs2 args);
}
